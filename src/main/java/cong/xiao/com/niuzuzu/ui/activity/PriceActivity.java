/*
 * Shows a price quote built from Intent extras, then moves the user to a follow-up screen chosen
 * by the server. When next is tapped, storage write permission is checked or requested, and once
 * it is granted getInfoStep posts the stored uid and token. The reply's step count opens one of
 * four attestation screens. Any other count chains into getIfCredit, whose "result" value opens an
 * apply screen or a dialog. token and uid are read in initPresenter and must be loaded before next
 * is tapped, because both requests send them.
 */
package cong.xiao.com.niuzuzu.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import cong.xiao.com.niuzuzu.R;
import cong.xiao.com.niuzuzu.camera.AttestCameraActivity;
import cong.xiao.com.niuzuzu.mvp.model.ModelInfoStep;
import cong.xiao.com.niuzuzu.ui.base.BaseActivity;
import cong.xiao.com.niuzuzu.ui.base.MjsActivity;
import cong.xiao.com.niuzuzu.utils.HttpUrl;
import cong.xiao.com.niuzuzu.utils.HttpUtils;
import cong.xiao.com.niuzuzu.utils.LoadManager;
import cong.xiao.com.niuzuzu.utils.OnHttpCallBack;
import cong.xiao.com.niuzuzu.utils.T;
import cong.xiao.com.niuzuzu.view.HomeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PriceActivity extends BaseActivity {
    @BindView(R.id.fl_back)
    FrameLayout mFlBack;
    /**
     * 第一项：
     */
    @BindView(R.id.tv_one)
    TextView tvOne;
    /**
     * 第二项：
     */
    @BindView(R.id.tv_two)
    TextView tvTwo;
    /**
     * 第三项：
     */
    @BindView(R.id.tv_three)
    TextView tvThree;
    /**
     * 第四项：
     */
    @BindView(R.id.tv_four)
    TextView tvFour;
    /**
     * 第五项：
     */
    @BindView(R.id.tv_five)
    TextView tvFive;
    /**
     * 第六项：
     */
    @BindView(R.id.tv_six)
    TextView tvSix;
    /**
     * 第七项：
     */
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    /**
     * 第八项：
     */
    @BindView(R.id.tv_eight)
    TextView tvEight;
    /**
     * 第九项：
     */
    @BindView(R.id.tv_nine)
    TextView tvNine;
    /**
     * 第十项：
     */
    @BindView(R.id.tv_ten)
    TextView tvTen;
    @BindView(R.id.tv_x)
    TextView tvX;
    @BindView(R.id.tv_y)
    TextView tvY;
    /**
     * 价格
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * type ,ram,回收价
     */
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Preferences file "data" supplies the token and uid that both server requests send.
     */
    private SharedPreferences mSharedPreferences;
    private String token;
    private String uid;
    /**
     * The request code passed to requestPermissions, matched again in onRequestPermissionsResult
     * so that only this request continues the flow.
     */
    private final int BAIDU_WRITE_STATE = 123;
    /**
     * Overwritten on every getIfCredit reply; holds the empty string when the reply text has no
     * "result" key.
     */
    private String result;

    @Override
    public void initView() {
        // A missing type or ram extra is concatenated as the text "null".
        tvInfo.setText("您的设备为" + getIntent().getStringExtra("type") + "," +
                getIntent().getStringExtra("ram") + ",回收价");
        tvMoney.setText("¥ " + getIntent().getStringExtra("price"));
        tvOne.setText(getIntent().getStringExtra("one"));
        tvTwo.setText(getIntent().getStringExtra("two"));
        tvThree.setText(getIntent().getStringExtra("three"));
        tvFour.setText(getIntent().getStringExtra("four"));
        tvFive.setText(getIntent().getStringExtra("five"));
        tvSix.setText(getIntent().getStringExtra("six"));
        tvSeven.setText(getIntent().getStringExtra("seven"));
        tvEight.setText(getIntent().getStringExtra("eight"));
        // The "nine" list fills up to four slots in order: tvNine, tvTen, tvX, tvY. Unused slots
        // become INVISIBLE, so they keep their space in the layout. For example, two entries fill
        // tvNine and tvTen and hide tvX and tvY.
        ArrayList<String> infoList = getIntent().getStringArrayListExtra("nine");
        // An empty list skips the switch, so all four slots keep their layout visibility.
        if (infoList.size() > 0) {
            switch (infoList.size()) {
                case 1:
                    tvNine.setText(infoList.get(0));
                    tvNine.setVisibility(View.VISIBLE);
                    tvTen.setVisibility(View.INVISIBLE);
                    tvX.setVisibility(View.INVISIBLE);
                    tvY.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    tvNine.setText(infoList.get(0));
                    tvTen.setText(infoList.get(1));
                    tvNine.setVisibility(View.VISIBLE);
                    tvTen.setVisibility(View.VISIBLE);
                    tvX.setVisibility(View.INVISIBLE);
                    tvY.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    tvNine.setText(infoList.get(0));
                    tvTen.setText(infoList.get(1));
                    tvX.setText(infoList.get(2));
                    tvNine.setVisibility(View.VISIBLE);
                    tvTen.setVisibility(View.VISIBLE);
                    tvX.setVisibility(View.VISIBLE);
                    tvY.setVisibility(View.INVISIBLE);
                    break;
                case 4:
                    tvNine.setText(infoList.get(0));
                    tvTen.setText(infoList.get(1));
                    tvX.setText(infoList.get(2));
                    tvY.setText(infoList.get(3));
                    tvNine.setVisibility(View.VISIBLE);
                    tvTen.setVisibility(View.VISIBLE);
                    tvX.setVisibility(View.VISIBLE);
                    tvY.setVisibility(View.VISIBLE);
                    break;
                // More than four entries hides all four slots instead of showing the first four.
                default:
                    tvNine.setVisibility(View.INVISIBLE);
                    tvTen.setVisibility(View.INVISIBLE);
                    tvX.setVisibility(View.INVISIBLE);
                    tvY.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_price;
    }

    @Override
    public void initPresenter() {
        // Missing keys default to the empty string, and the requests then send an empty uid and
        // token.
        mSharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        token = mSharedPreferences.getString("token", "");
        uid = mSharedPreferences.getString("uid", "");
    }

    @OnClick({R.id.fl_back, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.btn_next:
                permission();
                break;
            default:
                break;
        }
    }

    //检查储存权限
    private void permission() {
        // If permission is already granted, the request starts at once. Otherwise the flow pauses
        // until the user answers and resumes in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                    .WRITE_EXTERNAL_STORAGE}, BAIDU_WRITE_STATE);
        } else {
            getInfoStep();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BAIDU_WRITE_STATE:
                // grantResults can be empty when the request is interrupted. Only the first entry
                // is checked because only one permission is requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getInfoStep();
                } else {
                    T.showLong(this, "储存权限被拒绝,请手动开启权限！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts the routing chain. It posts uid as form data with the token as the access-token query
     * parameter, parses the reply into ModelInfoStep and picks the next screen from its step
     * count.
     */
    public void getInfoStep() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        HttpUtils.post(this, HttpUrl.URL_INFOSTEP + "?access-token=" + token, map, new
        OnHttpCallBack() {
            @Override
            public void onSuccess(String s) {
                ModelInfoStep modelInfoStep = JSON.parseObject(s, ModelInfoStep.class);
                // A code other than "0" ends the flow here without navigating or showing anything.
                if (modelInfoStep.getCode().equals("0")) {
                    // cnt arrives as a string and is parsed to int. For example, "3" opens
                    // AttestInfoActivity.
                    switch (Integer.parseInt(modelInfoStep.getCnt())) {
                        case 1:
                            startActivity(new Intent(PriceActivity.this, AttestCameraActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(PriceActivity.this, AttestPhoneActivity.class));
                            break;
                        case 3:
                            startActivity(new Intent(PriceActivity.this, AttestInfoActivity.class));
                            break;
                        case 4:
                            startActivity(new Intent(PriceActivity.this, AttestCreditsActivity.class));
                            break;
                        default:
                            // Any count outside 1 to 4, such as 0 or 5, leads to a second request
                            // that decides the final screen.
                            getIfCredit();
                            break;
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });
    }

    /**
     * Second step of the chain, using the same uid body and token query. The reply's "result"
     * value chooses between the apply screens and a dialog.
     */
    public void getIfCredit() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        HttpUtils.post(this, HttpUrl.URL_IFHASCREDIT + "?access-token=" + token, map, new
                OnHttpCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject job = new JSONObject(s);
                            // The key test is made on the raw reply text. A reply without it sets
                            // result to "", which reaches the default case and does nothing.
                            if (s.contains("result")) {
                                result = job.getString("result");
                            } else {
                                result = "";
                            }
                            // "0" opens ApplyActivity, "1" and "2" both open AttestApplyActivity,
                            // "3" shows a dialog, and any other value leaves the user on this
                            // screen.
                            switch (result) {
                                case "0":
                                    startActivity(new Intent(PriceActivity.this, ApplyActivity.class));
                                    break;
                                case "1":
                                    startActivity(new Intent(PriceActivity.this, AttestApplyActivity.class));
                                    break;
                                case "2":
                                    startActivity(new Intent(PriceActivity.this, AttestApplyActivity.class));
                                    break;
                                case "3":
                                    // The yes button opens MjsActivity with a Bundle stored under
                                    // the extra key "bundle", holding url, title and an empty
                                    // btntext. Both buttons dismiss the dialog.
                                    HomeDialog mHomeDialog = new HomeDialog(PriceActivity.this);
                                    mHomeDialog.setYesOnclickListener("马上去看看", new HomeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            Intent intent = new Intent(PriceActivity.this, MjsActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("url", HttpUrl.URL_MIJISU);
                                            bundle.putString("title", "米极速");
                                            bundle.putString("btntext", "");
                                            intent.putExtra("bundle", bundle);
                                            startActivity(intent);
                                            mHomeDialog.dismiss();
                                        }
                                    });
                                    mHomeDialog.setNoOnclickListener(new HomeDialog.onNoOnclickListener() {
                                        @Override
                                        public void onNoClick() {
                                            mHomeDialog.dismiss();
                                        }
                                    });
                                    mHomeDialog.show();
                                    break;
                                default:
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                    }

                    @Override
                    public void onBefore() {
                        super.onBefore();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        // Of the two requests, only this one dismisses the loading indicator,
                        // after the request finishes.
                        LoadManager.dismissLoad();
                    }
                });
    }
}
