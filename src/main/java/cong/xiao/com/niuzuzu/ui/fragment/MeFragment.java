/*
 * Shows the account page. On start it reads the saved token and uid and loads customer-contact
 * details. When a token is present, it also loads the member's name and credit limit, the profile
 * completeness and the current verification step. That step string later decides which screen the
 * personal and identity rows open, and every clickable view except the dial icon sends a user with
 * no token to login. Pull-to-refresh repeats the same loading after a two-second delay. The phone
 * number fetched by getXcbase is what the dial icon uses, so while it is unset a tap dials
 * nothing.
 */
package cong.xiao.com.niuzuzu.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.imagepicker.bean.ImageItem;

import cong.xiao.com.niuzuzu.PullToRefresh.BaseRefreshListener;
import cong.xiao.com.niuzuzu.PullToRefresh.PullToRefreshLayout;
import cong.xiao.com.niuzuzu.R;
import cong.xiao.com.niuzuzu.camera.AttestCameraActivity;
import cong.xiao.com.niuzuzu.mvp.model.ModelCall;
import cong.xiao.com.niuzuzu.mvp.model.ModelInfoStep;
import cong.xiao.com.niuzuzu.mvp.model.ModelUser;
import cong.xiao.com.niuzuzu.mvp.model.ModelWcd;
import cong.xiao.com.niuzuzu.ui.activity.AttestCreditsActivity;
import cong.xiao.com.niuzuzu.ui.activity.AttestInfoActivity;
import cong.xiao.com.niuzuzu.ui.activity.AttestPhoneActivity;
import cong.xiao.com.niuzuzu.ui.activity.AuthIdentityActivity;
import cong.xiao.com.niuzuzu.ui.activity.LoanActivity;
import cong.xiao.com.niuzuzu.ui.activity.LoginActivity;
import cong.xiao.com.niuzuzu.ui.activity.MoreActivity;
import cong.xiao.com.niuzuzu.ui.activity.PresonalActivity;
import cong.xiao.com.niuzuzu.ui.activity.ProgressActivity;
import cong.xiao.com.niuzuzu.ui.activity.PromotionActivity;
import cong.xiao.com.niuzuzu.ui.activity.SettingActivity;
import cong.xiao.com.niuzuzu.ui.base.BaseFragment;
import cong.xiao.com.niuzuzu.utils.HttpUrl;
import cong.xiao.com.niuzuzu.utils.HttpUtils;
import cong.xiao.com.niuzuzu.utils.LoadManager;
import cong.xiao.com.niuzuzu.utils.OnHttpCallBack;
import cong.xiao.com.niuzuzu.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MeFragment extends BaseFragment {
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_SELECT = 100;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.rl_mine)
    RelativeLayout rlMine;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_icon)
    RelativeLayout rlIcon;
    @BindView(R.id.tv_presonal)
    TextView tvPresonal;
    @BindView(R.id.ll_presonal)
    LinearLayout llPresonal;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.ll_identity)
    LinearLayout llIdentity;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.ll_query)
    LinearLayout llQuery;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.iv_tou)
    ImageView mIvTou;
    @BindView(R.id.activity_me)
    PullToRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_repayment)
    LinearLayout llRepayment;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    /**
     * Assigned in onStart; onResume reads from it again and relies on onStart having run first,
     * which the fragment lifecycle guarantees.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Empty string, not null, when no one is logged in, and every login check tests it with
     * TextUtils.isEmpty. Each request appends it raw to the URL as the access-token query
     * parameter.
     */
    private String token;
    private String uid;
    /**
     * Raw verification step from getInfoStep. It stays null until that request succeeds, and until
     * then the personal and identity rows do nothing for a logged-in user.
     */
    private String step;
    private ArrayList<ImageItem> selImageList;

    @Override
    protected void initData() {

    }

    @Override
    public int getContentView() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView() {
        mPullToRefreshLayout.setCanLoadMore(false);
        mPullToRefreshLayout.setCanRefresh(true);
        // The refresh body repeats onStart's loading, but it reuses the token and uid already held
        // instead of rereading preferences.
        mPullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The 2000 ms delay comes before the requests start. finishRefresh is then called
                // as soon as the load methods return, not when their responses arrive.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getXcbase();


                        if (!TextUtils.isEmpty(token)) {
                            getMemberinfo();
                            getZlProgress();
                            getInfoStep();
                        } else {
                            // The logged-out state clears the completeness and credit text and
                            // shows a login prompt in place of the name.
                            tvPresonal.setText("");
                            tvMoney.setText("");
                            tvNickname.setText("请先登录");
                        }
                        mPullToRefreshLayout.finishRefresh();
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPullToRefreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on every start, so a login or logout done on another screen is picked up when this
        // page becomes visible again.
        mSharedPreferences = getActivity().getSharedPreferences("data",
                Context.MODE_PRIVATE);
        token = mSharedPreferences.getString("token", "");
        uid = mSharedPreferences.getString("uid", "");

        // Contact details are fetched whether or not the user is logged in, because this request
        // carries no token.
        getXcbase();

        if (!TextUtils.isEmpty(token)) {
            getMemberinfo();
            getZlProgress();
            getInfoStep();
        } else {
            tvPresonal.setText("");
            tvMoney.setText("");
            tvNickname.setText("请先登录");
        }

    }

    /**
     * Shared handler for the ten clickable views. tv_nickname and iv_tou act only when logged out,
     * by opening login; a logged-in tap on either does nothing.
     */
    @OnClick({R.id.tv_nickname, R.id.iv_tou, R.id.ll_presonal, R.id.ll_identity, R.id.ll_query, R.id.ll_record, R.id.ll_setting, R.id.ll_more, R.id.ll_repayment, R.id.iv_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_nickname:
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.iv_tou:
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_presonal:
                //个人资料完整度
                if (!TextUtils.isEmpty(token)) {
                    if (!TextUtils.isEmpty(step)) {
                        // step must hold a decimal integer for parseInt. For example, "3" opens
                        // AttestInfoActivity, while any number outside 1 to 4 falls to the default
                        // and opens PresonalActivity.
                        switch (Integer.parseInt(step)) {
                            case 1:
                                startActivity(new Intent(getActivity(), AttestCameraActivity.class));
                                break;
                            case 2:
                                startActivity(new Intent(getActivity(), AttestPhoneActivity.class));
                                break;
                            case 3:
                                startActivity(new Intent(getActivity(), AttestInfoActivity.class));
                                break;
                            case 4:
                                startActivity(new Intent(getActivity(), AttestCreditsActivity.class));
                                break;
                            default:
                                startActivity(new Intent(getActivity(), PresonalActivity.class));
                                break;
                        }
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_identity:
                //身份认证
                if (!TextUtils.isEmpty(token)) {
                    if (!TextUtils.isEmpty(step)) {
                        // Same step routing as the personal row; only the default target,
                        // AuthIdentityActivity, differs.
                        switch (Integer.parseInt(step)) {
                            case 1:
                                startActivity(new Intent(getActivity(), AttestCameraActivity.class));
                                break;
                            case 2:
                                startActivity(new Intent(getActivity(), AttestPhoneActivity.class));
                                break;
                            case 3:
                                startActivity(new Intent(getActivity(), AttestInfoActivity.class));
                                break;
                            case 4:
                                startActivity(new Intent(getActivity(), AttestCreditsActivity.class));
                                break;
                            default:
                                startActivity(new Intent(getActivity(), AuthIdentityActivity.class));
                                break;
                        }
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_query:
                //借款进度查询
                if (!TextUtils.isEmpty(token)) {
                    // The query, record, promotion, more and setting rows share one rule: with a
                    // token they open their own screen, and without one they open login.
                    startActivity(new Intent(getActivity(), ProgressActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.ll_record:
                //借款记录
                if (!TextUtils.isEmpty(token)) {
                    startActivity(new Intent(getActivity(), LoanActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                break;
            case R.id.ll_repayment:
                //推广
                if (!TextUtils.isEmpty(token)) {
                    startActivity(new Intent(getActivity(), PromotionActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;

            case R.id.ll_more:
                //更多
                if (!TextUtils.isEmpty(token)) {
                    startActivity(new Intent(getActivity(), MoreActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.ll_setting:
                //设置
                if (!TextUtils.isEmpty(token)) {
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.iv_call:
                // The dial icon is the only view handled without any token check.
                testCallPhone();
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //获取用户信息
    public void getMemberinfo() {
        // uid travels in the POST body and token in the URL query; both come from preferences.
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        HttpUtils.post(getActivity(), HttpUrl.URL_GETUSERINFO + "?access-token=" + token, params, new OnHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // The response is parsed straight into ModelUser, so a success code with a missing
                // res object would leave getRes null.
                ModelUser modelUser = JSON.parseObject(result, ModelUser.class);
                // A refused token (code other than "0") brings no res; the page stays as it was.
                if (!modelUser.getCode().equals("0")) {
                    return;
                }
                // Falls back to the user name when no real name is set. For example, real_name ""
                // and user_name "abc" shows "abc".
                String name = modelUser.getRes().getReal_name();
                if (TextUtils.isEmpty(name)) {
                    name = modelUser.getRes().getUser_name();
                }
                String money = modelUser.getRes().getCredit_limit();
                setDataInfo(name, money);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    //获取步骤
    public void getInfoStep() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        HttpUtils.post(getActivity(), HttpUrl.URL_INFOSTEP + "?access-token=" + token, params, new OnHttpCallBack() {
            @Override
            public void onBefore() {
                super.onBefore();
                // A loading dialog is shown before the request and dismissed in onAfter.
                LoadManager.showLoad(getContext(), "正在加载中...");
            }

            @Override
            public void onSuccess(String result) {
                ModelInfoStep modelInfoStep = JSON.parseObject(result, ModelInfoStep.class);
                if (modelInfoStep.getCode().equals("0")) {
                    // Only a success code updates step. On any other code the previous value
                    // stays, so the rows keep routing by the last step received.
                    step = modelInfoStep.getCnt();
                }
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onAfter() {
                super.onAfter();
                LoadManager.dismissLoad();
            }

        });
    }

    //资料完整度
    public void getZlProgress() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        HttpUtils.post(getActivity(), HttpUrl.URL_ZLPROGRESS + "?access-token=" + token, params, new OnHttpCallBack() {
            @Override
            public void onBefore() {
                super.onBefore();
                LoadManager.showLoad(getContext(), "正在加载中...");
            }

            @Override
            public void onSuccess(String result) {
                ModelWcd modelWcd = JSON.parseObject(result, ModelWcd.class);
                if (modelWcd.getCode().equals("0")) {
                    // res is shown unformatted after the label. A failure code shows the server's
                    // msg instead and leaves the old text in place.
                    tvPresonal.setText("资料完整度 " + modelWcd.getRes());
                } else {
                    T.showShort(getActivity(), modelWcd.getMsg());
                }
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onAfter() {
                super.onAfter();
                LoadManager.dismissLoad();
            }

        });
    }

    /**
     * name is written as given. money picks the label: an empty value shows the "无" text, and
     * otherwise "3000" becomes "手机评估值：3000元".
     */
    public void setDataInfo(String name, String money) {
        tvNickname.setText(name);
        if (TextUtils.isEmpty(money)) {
            tvMoney.setText("手机评估值：无");
        } else {
            tvMoney.setText("手机评估值：" + money + "元");
        }
    }


    //获取客服联系方式
    public void getXcbase() {
        HttpUtils.get(getContext(), HttpUrl.URL_GETXCBASE, new OnHttpCallBack() {
            @Override
            public void onBefore() {
                super.onBefore();
                LoadManager.showLoad(getContext(), "正在加载中...");
            }

            @Override
            public void onSuccess(String result) {
                ModelCall modelCall = JSON.parseObject(result, ModelCall.class);
                if (modelCall.getCode().equals("0")) {
                    // tel keeps the tel: scheme so callPhone can parse it directly into a dial
                    // URI. The same string, scheme included, is what tvPhone displays.
                    tel = "tel:" + modelCall.getRes().getPhone();
                    tvPhone.setText(tel);
                    // Both QQ values follow a single label, joined by two spaces.
                    tvChat.setText("QQ：" + modelCall.getRes().getQq1() + "  " + modelCall.getRes().getQq2());
                    tvWeixin.setText("微信公众号：" + modelCall.getRes().getWeixin());
                }
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onAfter() {
                super.onAfter();
                LoadManager.dismissLoad();
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes token and uid each time the page resumes, without reloading any data; the next
        // refresh or click uses the new values.
        token = mSharedPreferences.getString("token", "");
        uid = mSharedPreferences.getString("uid", "");
    }

    /**
     * Stays null until getXcbase succeeds, and keeps the last fetched number after that.
     */
    private String tel;
    private final int REQUEST_CODE = 0x1001;
    private int maxImgCount = 8;

    /**
     * 适配6.0以上打有权限
     */
    private void testCallPhone() {
        // From Android 6.0 on, CALL_PHONE is a runtime permission, so it is checked first. Without
        // the grant, only a message is shown and the dial screen does not open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int check = PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
            if (check != PackageManager.PERMISSION_GRANTED)
                T.showShort(getActivity(), "请打开电话权限,否则无法操作！");
            else
                callPhone(tel);
        } else
            callPhone(tel);
    }

    /**
     * 拨打电话
     *
     * @param telUrl 电话连接
     */

    private void callPhone(String telUrl) {
        // Two guards make this a no-op: an empty or null tel, or a missing CALL_PHONE grant.
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        if (!TextUtils.isEmpty(telUrl))
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(telUrl));
                startActivity(intent);
            }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the 0x1001 request code is handled. When the permission is now granted, it shows a
        // message and dials the stored tel right away.
        switch (requestCode) {
            case REQUEST_CODE:
                if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    //权限被开启
                    T.showShort(getActivity(), "授权成功");
                    callPhone(tel);
                }
                break;
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses any loading dialog still showing when the page stops, since a request may
        // still be pending.
        LoadManager.dismissLoad();
    }
}
