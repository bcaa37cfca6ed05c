/*
 * Presents a phone-condition questionnaire and submits the answers to get a price. There are nine
 * groups of tappable option labels: groups one to eight allow one choice each, and group nine
 * toggles any number of choices. initPresenter loads the login token and uid and clears the answer
 * strings. onClick recolours the options and records the chosen label text in the mName fields.
 * When the pledge checkbox is ticked, the submit button calls getInfo. getInfo posts every answer,
 * plus values from AppUtils, to the phone-status endpoint, and on a success code it opens
 * PriceActivity with the returned price and the same answers.
 */
package cong.xiao.com.niuzuzu.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import cong.xiao.com.niuzuzu.R;
import cong.xiao.com.niuzuzu.mvp.model.ModelEva;
import cong.xiao.com.niuzuzu.ui.base.BaseActivity;
import cong.xiao.com.niuzuzu.utils.AppUtils;
import cong.xiao.com.niuzuzu.utils.HttpUrl;
import cong.xiao.com.niuzuzu.utils.HttpUtils;
import cong.xiao.com.niuzuzu.utils.OnHttpCallBack;
import cong.xiao.com.niuzuzu.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 机身评估
 */
public class EvaluationActivity extends BaseActivity {


    /**
     * The four option labels of group one, bound by ButterKnife. Each group's labels share one
     * selection pattern in onClick, so adding an option to a group means updating every case of
     * that group.
     */
    @BindView(R.id.tv_one_a)
    TextView tvOneA;
    @BindView(R.id.tv_one_b)
    TextView tvOneB;
    @BindView(R.id.tv_one_c)
    TextView tvOneC;
    @BindView(R.id.tv_one_d)
    TextView tvOneD;
    @BindView(R.id.tv_two_a)
    TextView tvTwoA;
    @BindView(R.id.tv_two_b)
    TextView tvTwoB;
    @BindView(R.id.tv_three_a)
    TextView tvThreeA;
    @BindView(R.id.tv_three_b)
    TextView tvThreeB;
    @BindView(R.id.tv_three_c)
    TextView tvThreeC;
    @BindView(R.id.tv_four_a)
    TextView tvFourA;
    @BindView(R.id.tv_four_b)
    TextView tvFourB;
    @BindView(R.id.tv_four_c)
    TextView tvFourC;
    @BindView(R.id.tv_five_a)
    TextView tvFiveA;
    @BindView(R.id.tv_five_b)
    TextView tvFiveB;
    @BindView(R.id.tv_five_c)
    TextView tvFiveC;
    @BindView(R.id.tv_six_a)
    TextView tvSixA;
    @BindView(R.id.tv_six_b)
    TextView tvSixB;
    @BindView(R.id.tv_seven_a)
    TextView tvSevenA;
    @BindView(R.id.tv_seven_b)
    TextView tvSevenB;
    @BindView(R.id.tv_seven_c)
    TextView tvSevenC;
    @BindView(R.id.tv_eight_a)
    TextView tvEightA;
    @BindView(R.id.tv_eight_b)
    TextView tvEightB;
    @BindView(R.id.tv_eight_c)
    TextView tvEightC;
    @BindView(R.id.tv_nine_a)
    TextView tvNineA;
    @BindView(R.id.tv_nine_b)
    TextView tvNineB;
    @BindView(R.id.tv_nine_c)
    TextView tvNineC;
    @BindView(R.id.tv_nine_d)
    TextView tvNineD;
    /**
     * Pledge checkbox. Submitting is only possible while this is checked; the app never checks it
     * for the user.
     */
    @BindView(R.id.tv_check)
    CheckBox tvCheck;
    @BindView(R.id.btn_next)
    Button btnEvaluation;
    @BindView(R.id.tv_chengluohan)
    TextView tvChengluohan;
    @BindView(R.id.fl_back)
    FrameLayout flBack;
    /**
     * Holds the "data" preferences; it is used only to read token and uid in initPresenter.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Access token, sent as the access-token query parameter of the status request, not in the
     * form body.
     */
    private String token;
    /**
     * User id, sent in the form body of the status request and also appended to the pledge page
     * URL.
     */
    private String uid;
    /**
     * Chosen label text for groups one to eight, each starting as "" from initPresenter. mNameTen
     * is not tied to a view; getInfo fills it with the joined group nine choices. An unanswered
     * group stays "" and is sent that way, since nothing checks for it.
     */
    private String mNameOne, mNameTwo, mNameThree, mNameFour, mNameFive, mNameSix, mNameSeven, mNameEight, mNameTen;

    /**
     * Labels chosen in the multi-select group nine, in the order they were tapped. The toggle
     * logic in onClick keeps each label here at most once.
     */
    ArrayList<String> mNameNine = new ArrayList<>();
    /**
     * Header line that repeats the device type and memory passed in by the launching screen.
     */
    @BindView(R.id.tv_top)
    TextView tvTop;


    /**
     * Builds the header from the "type" and "ram" intent extras. A missing extra is null, and Java
     * string concatenation would print it as the word "null".
     */
    @Override
    public void initView() {
        tvTop.setText("您的设备为" + getIntent().getStringExtra("type") + "，" + getIntent().getStringExtra("ram") + "。请如实评估选择");
    }


    @Override
    public int getContentView() {
        return R.layout.activity_evaluation;
    }

    /**
     * Loads the session values and resets the answers. Both tokens default to "" when their keys
     * are missing from the "data" preferences, so a request can still go out with empty
     * credentials.
     */
    @Override
    public void initPresenter() {

        sharedPreferences = getSharedPreferences("data", MODE_PRIVATE);
        token = sharedPreferences.getString("token", "");
        uid = sharedPreferences.getString("uid", "");

        //初始化选项
        mNameOne = "";
        mNameTwo = "";
        mNameThree = "";
        mNameFour = "";
        mNameFive = "";
        mNameSix = "";
        mNameSeven = "";
        mNameEight = "";
        mNameTen = "";
    }


    /**
     * One handler serves every option label, the pledge link, the submit button and the back
     * frame, and it dispatches on the view id.
     */
    @OnClick({R.id.tv_one_a, R.id.tv_one_b, R.id.tv_one_c, R.id.tv_one_d, R.id.tv_two_a, R.id.tv_two_b, R.id.tv_three_a, R.id.tv_three_b, R.id.tv_three_c, R.id.tv_four_a, R.id.tv_four_b, R.id.tv_four_c, R.id.tv_five_a, R.id.tv_five_b, R.id.tv_five_c, R.id.tv_six_a, R.id.tv_six_b, R.id.tv_seven_a, R.id.tv_seven_b, R.id.tv_seven_c, R.id.tv_eight_a, R.id.tv_eight_b, R.id.tv_eight_c, R.id.tv_nine_a, R.id.tv_nine_b, R.id.tv_nine_c, R.id.tv_nine_d, R.id.tv_chengluohan, R.id.btn_next, R.id.fl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The pledge checkbox gates submission. If it is unchecked, only a short toast
                // appears and no request is made.
                if (tvCheck.isChecked()) {
                    getInfo();
                } else {
                    T.showShort(this, "承诺函请同意...");
                }
                break;
            case R.id.fl_back:
                finish();
                break;
            // Single-choice pattern used for groups one to eight: the tapped label gets the
            // z_btn_t background and #8aabff text, and its siblings get z_btn_f and #999999. The
            // tapped label's visible text becomes the answer, so the server receives the displayed
            // wording. Tapping the selected label again just reapplies the same state; no case in
            // these groups clears a selection.
            case R.id.tv_one_a:
                tvOneA.setBackgroundResource(R.drawable.z_btn_t);
                tvOneB.setBackgroundResource(R.drawable.z_btn_f);
                tvOneC.setBackgroundResource(R.drawable.z_btn_f);
                tvOneD.setBackgroundResource(R.drawable.z_btn_f);
                tvOneA.setTextColor(Color.parseColor("#8aabff"));
                tvOneB.setTextColor(Color.parseColor("#999999"));
                tvOneC.setTextColor(Color.parseColor("#999999"));
                tvOneD.setTextColor(Color.parseColor("#999999"));
                mNameOne = tvOneA.getText().toString();
                break;
            case R.id.tv_one_b:
                tvOneA.setBackgroundResource(R.drawable.z_btn_f);
                tvOneB.setBackgroundResource(R.drawable.z_btn_t);
                tvOneC.setBackgroundResource(R.drawable.z_btn_f);
                tvOneD.setBackgroundResource(R.drawable.z_btn_f);
                tvOneA.setTextColor(Color.parseColor("#999999"));
                tvOneB.setTextColor(Color.parseColor("#8aabff"));
                tvOneC.setTextColor(Color.parseColor("#999999"));
                tvOneD.setTextColor(Color.parseColor("#999999"));
                mNameOne = tvOneB.getText().toString();
                break;
            case R.id.tv_one_c:
                tvOneA.setBackgroundResource(R.drawable.z_btn_f);
                tvOneB.setBackgroundResource(R.drawable.z_btn_f);
                tvOneC.setBackgroundResource(R.drawable.z_btn_t);
                tvOneD.setBackgroundResource(R.drawable.z_btn_f);
                tvOneA.setTextColor(Color.parseColor("#999999"));
                tvOneB.setTextColor(Color.parseColor("#999999"));
                tvOneC.setTextColor(Color.parseColor("#8aabff"));
                tvOneD.setTextColor(Color.parseColor("#999999"));
                mNameOne = tvOneC.getText().toString();
                break;
            case R.id.tv_one_d:
                tvOneA.setBackgroundResource(R.drawable.z_btn_f);
                tvOneB.setBackgroundResource(R.drawable.z_btn_f);
                tvOneC.setBackgroundResource(R.drawable.z_btn_f);
                tvOneD.setBackgroundResource(R.drawable.z_btn_t);
                tvOneA.setTextColor(Color.parseColor("#999999"));
                tvOneB.setTextColor(Color.parseColor("#999999"));
                tvOneC.setTextColor(Color.parseColor("#999999"));
                tvOneD.setTextColor(Color.parseColor("#8aabff"));
                mNameOne = tvOneD.getText().toString();
                break;
            // Group two has only two options, so each case sets just the pair. Groups three, four,
            // five, seven and eight below use three options, and group six uses two.
            case R.id.tv_two_a:
                tvTwoA.setBackgroundResource(R.drawable.z_btn_t);
                tvTwoB.setBackgroundResource(R.drawable.z_btn_f);
                tvTwoA.setTextColor(Color.parseColor("#8aabff"));
                tvTwoB.setTextColor(Color.parseColor("#999999"));
                mNameTwo = tvTwoA.getText().toString();
                break;
            case R.id.tv_two_b:
                tvTwoA.setBackgroundResource(R.drawable.z_btn_f);
                tvTwoB.setBackgroundResource(R.drawable.z_btn_t);
                tvTwoA.setTextColor(Color.parseColor("#999999"));
                tvTwoB.setTextColor(Color.parseColor("#8aabff"));
                mNameTwo = tvTwoB.getText().toString();
                break;
            case R.id.tv_three_a:
                tvThreeA.setBackgroundResource(R.drawable.z_btn_t);
                tvThreeB.setBackgroundResource(R.drawable.z_btn_f);
                tvThreeC.setBackgroundResource(R.drawable.z_btn_f);
                tvThreeA.setTextColor(Color.parseColor("#8aabff"));
                tvThreeB.setTextColor(Color.parseColor("#999999"));
                tvThreeC.setTextColor(Color.parseColor("#999999"));
                mNameThree = tvThreeA.getText().toString();
                break;
            case R.id.tv_three_b:
                tvThreeA.setBackgroundResource(R.drawable.z_btn_f);
                tvThreeB.setBackgroundResource(R.drawable.z_btn_t);
                tvThreeC.setBackgroundResource(R.drawable.z_btn_f);
                tvThreeA.setTextColor(Color.parseColor("#999999"));
                tvThreeB.setTextColor(Color.parseColor("#8aabff"));
                tvThreeC.setTextColor(Color.parseColor("#999999"));
                mNameThree = tvThreeB.getText().toString();
                break;
            case R.id.tv_three_c:
                tvThreeA.setBackgroundResource(R.drawable.z_btn_f);
                tvThreeB.setBackgroundResource(R.drawable.z_btn_f);
                tvThreeC.setBackgroundResource(R.drawable.z_btn_t);
                tvThreeA.setTextColor(Color.parseColor("#999999"));
                tvThreeB.setTextColor(Color.parseColor("#999999"));
                tvThreeC.setTextColor(Color.parseColor("#8aabff"));
                mNameThree = tvThreeC.getText().toString();
                break;
            case R.id.tv_four_a:
                tvFourA.setBackgroundResource(R.drawable.z_btn_t);
                tvFourB.setBackgroundResource(R.drawable.z_btn_f);
                tvFourC.setBackgroundResource(R.drawable.z_btn_f);
                tvFourA.setTextColor(Color.parseColor("#8aabff"));
                tvFourB.setTextColor(Color.parseColor("#999999"));
                tvFourC.setTextColor(Color.parseColor("#999999"));
                mNameFour = tvFourA.getText().toString();
                break;
            case R.id.tv_four_b:
                tvFourA.setBackgroundResource(R.drawable.z_btn_f);
                tvFourB.setBackgroundResource(R.drawable.z_btn_t);
                tvFourC.setBackgroundResource(R.drawable.z_btn_f);
                tvFourA.setTextColor(Color.parseColor("#999999"));
                tvFourB.setTextColor(Color.parseColor("#8aabff"));
                tvFourC.setTextColor(Color.parseColor("#999999"));
                mNameFour = tvFourB.getText().toString();
                break;
            case R.id.tv_four_c:
                tvFourA.setBackgroundResource(R.drawable.z_btn_f);
                tvFourB.setBackgroundResource(R.drawable.z_btn_f);
                tvFourC.setBackgroundResource(R.drawable.z_btn_t);
                tvFourA.setTextColor(Color.parseColor("#999999"));
                tvFourB.setTextColor(Color.parseColor("#999999"));
                tvFourC.setTextColor(Color.parseColor("#8aabff"));
                mNameFour = tvFourC.getText().toString();
                break;
            case R.id.tv_five_a:
                tvFiveA.setBackgroundResource(R.drawable.z_btn_t);
                tvFiveB.setBackgroundResource(R.drawable.z_btn_f);
                tvFiveC.setBackgroundResource(R.drawable.z_btn_f);
                tvFiveA.setTextColor(Color.parseColor("#8aabff"));
                tvFiveB.setTextColor(Color.parseColor("#999999"));
                tvFiveC.setTextColor(Color.parseColor("#999999"));
                mNameFive = tvFiveA.getText().toString();
                break;
            case R.id.tv_five_b:
                tvFiveA.setBackgroundResource(R.drawable.z_btn_f);
                tvFiveB.setBackgroundResource(R.drawable.z_btn_t);
                tvFiveC.setBackgroundResource(R.drawable.z_btn_f);
                tvFiveA.setTextColor(Color.parseColor("#999999"));
                tvFiveB.setTextColor(Color.parseColor("#8aabff"));
                tvFiveC.setTextColor(Color.parseColor("#999999"));
                mNameFive = tvFiveB.getText().toString();
                break;
            case R.id.tv_five_c:
                tvFiveA.setBackgroundResource(R.drawable.z_btn_f);
                tvFiveB.setBackgroundResource(R.drawable.z_btn_f);
                tvFiveC.setBackgroundResource(R.drawable.z_btn_t);
                tvFiveA.setTextColor(Color.parseColor("#999999"));
                tvFiveB.setTextColor(Color.parseColor("#999999"));
                tvFiveC.setTextColor(Color.parseColor("#8aabff"));
                mNameFive = tvFiveC.getText().toString();
                break;
            // Group six records its answer in mNameSix, which getInfo sends as phone_keep.
            case R.id.tv_six_a:
                tvSixA.setBackgroundResource(R.drawable.z_btn_t);
                tvSixB.setBackgroundResource(R.drawable.z_btn_f);
                tvSixA.setTextColor(Color.parseColor("#8aabff"));
                tvSixB.setTextColor(Color.parseColor("#999999"));
                mNameSix = tvSixA.getText().toString();

                break;
            case R.id.tv_six_b:
                tvSixA.setBackgroundResource(R.drawable.z_btn_f);
                tvSixB.setBackgroundResource(R.drawable.z_btn_t);
                tvSixA.setTextColor(Color.parseColor("#999999"));
                tvSixB.setTextColor(Color.parseColor("#8aabff"));
                mNameSix = tvSixB.getText().toString();
                break;
            case R.id.tv_seven_a:
                tvSevenA.setBackgroundResource(R.drawable.z_btn_t);
                tvSevenB.setBackgroundResource(R.drawable.z_btn_f);
                tvSevenC.setBackgroundResource(R.drawable.z_btn_f);
                tvSevenA.setTextColor(Color.parseColor("#8aabff"));
                tvSevenB.setTextColor(Color.parseColor("#999999"));
                tvSevenC.setTextColor(Color.parseColor("#999999"));
                mNameSeven = tvSevenA.getText().toString();
                break;
            case R.id.tv_seven_b:
                tvSevenA.setBackgroundResource(R.drawable.z_btn_f);
                tvSevenB.setBackgroundResource(R.drawable.z_btn_t);
                tvSevenC.setBackgroundResource(R.drawable.z_btn_f);
                tvSevenA.setTextColor(Color.parseColor("#999999"));
                tvSevenB.setTextColor(Color.parseColor("#8aabff"));
                tvSevenC.setTextColor(Color.parseColor("#999999"));
                mNameSeven = tvSevenB.getText().toString();
                break;
            case R.id.tv_seven_c:
                tvSevenA.setBackgroundResource(R.drawable.z_btn_f);
                tvSevenB.setBackgroundResource(R.drawable.z_btn_f);
                tvSevenC.setBackgroundResource(R.drawable.z_btn_t);
                tvSevenA.setTextColor(Color.parseColor("#999999"));
                tvSevenB.setTextColor(Color.parseColor("#999999"));
                tvSevenC.setTextColor(Color.parseColor("#8aabff"));
                mNameSeven = tvSevenC.getText().toString();
                break;
            // Group eight's answer goes out as the screen field of the request.
            case R.id.tv_eight_a:
                tvEightA.setBackgroundResource(R.drawable.z_btn_t);
                tvEightB.setBackgroundResource(R.drawable.z_btn_f);
                tvEightC.setBackgroundResource(R.drawable.z_btn_f);
                tvEightA.setTextColor(Color.parseColor("#8aabff"));
                tvEightB.setTextColor(Color.parseColor("#999999"));
                tvEightC.setTextColor(Color.parseColor("#999999"));
                mNameEight = tvEightA.getText().toString();
                break;
            case R.id.tv_eight_b:
                tvEightA.setBackgroundResource(R.drawable.z_btn_f);
                tvEightB.setBackgroundResource(R.drawable.z_btn_t);
                tvEightC.setBackgroundResource(R.drawable.z_btn_f);
                tvEightA.setTextColor(Color.parseColor("#999999"));
                tvEightB.setTextColor(Color.parseColor("#8aabff"));
                tvEightC.setTextColor(Color.parseColor("#999999"));
                mNameEight = tvEightB.getText().toString();
                break;
            case R.id.tv_eight_c:
                tvEightA.setBackgroundResource(R.drawable.z_btn_f);
                tvEightB.setBackgroundResource(R.drawable.z_btn_f);
                tvEightC.setBackgroundResource(R.drawable.z_btn_t);
                tvEightA.setTextColor(Color.parseColor("#999999"));
                tvEightB.setTextColor(Color.parseColor("#999999"));
                tvEightC.setTextColor(Color.parseColor("#8aabff"));
                mNameEight = tvEightC.getText().toString();
                break;
            // Toggle for a multi-select label. The loop searches mNameNine for this label's text.
            // If it is found, the label is unhighlighted and that entry is removed by index. The
            // return then leaves onClick at once, which skips the add below. If the loop finds
            // nothing, or the list is empty (the else branch), the label is highlighted and its
            // text is appended. For example, with ["A","C"], tapping C removes index 1 and leaves
            // ["A"]; tapping D after that gives ["A","D"].
            case R.id.tv_nine_a:
                if (mNameNine.size() > 0) {
                    for (int i = 0; i < mNameNine.size(); i++) {
                        if (mNameNine.get(i).equals(tvNineA.getText().toString())) {
                            tvNineA.setBackgroundResource(R.drawable.z_btn_f);
                            tvNineA.setTextColor(Color.parseColor("#999999"));
                            mNameNine.remove(i);
                            return;
                        }
                    }
                    tvNineA.setBackgroundResource(R.drawable.z_btn_t);
                    tvNineA.setTextColor(Color.parseColor("#8aabff"));
                    mNameNine.add(tvNineA.getText().toString());
                } else {
                    tvNineA.setBackgroundResource(R.drawable.z_btn_t);
                    tvNineA.setTextColor(Color.parseColor("#8aabff"));
                    mNameNine.add(tvNineA.getText().toString());
                }
                break;
            // Same toggle as option A, keyed on this label's text.
            case R.id.tv_nine_b:
                if (mNameNine.size() > 0) {
                    for (int i = 0; i < mNameNine.size(); i++) {
                        if (mNameNine.get(i).equals(tvNineB.getText().toString())) {
                            tvNineB.setBackgroundResource(R.drawable.z_btn_f);
                            tvNineB.setTextColor(Color.parseColor("#999999"));
                            mNameNine.remove(i);
                            return;
                        }
                    }
                    tvNineB.setBackgroundResource(R.drawable.z_btn_t);
                    tvNineB.setTextColor(Color.parseColor("#8aabff"));
                    mNameNine.add(tvNineB.getText().toString());
                } else {
                    tvNineB.setBackgroundResource(R.drawable.z_btn_t);
                    tvNineB.setTextColor(Color.parseColor("#8aabff"));
                    mNameNine.add(tvNineB.getText().toString());
                }
                break;
            // Same toggle, applied to option C of group nine.
            case R.id.tv_nine_c:
                if (mNameNine.size() > 0) {
                    for (int i = 0; i < mNameNine.size(); i++) {
                        if (mNameNine.get(i).equals(tvNineC.getText().toString())) {
                            tvNineC.setBackgroundResource(R.drawable.z_btn_f);
                            tvNineC.setTextColor(Color.parseColor("#999999"));
                            mNameNine.remove(i);
                            return;
                        }
                    }
                    tvNineC.setBackgroundResource(R.drawable.z_btn_t);
                    tvNineC.setTextColor(Color.parseColor("#8aabff"));
                    mNameNine.add(tvNineC.getText().toString());
                } else {
                    tvNineC.setBackgroundResource(R.drawable.z_btn_t);
                    tvNineC.setTextColor(Color.parseColor("#8aabff"));
                    mNameNine.add(tvNineC.getText().toString());
                }
                break;
            // Same toggle for the last option of group nine.
            case R.id.tv_nine_d:
                if (mNameNine.size() > 0) {
                    for (int i = 0; i < mNameNine.size(); i++) {
                        if (mNameNine.get(i).equals(tvNineD.getText().toString())) {
                            tvNineD.setBackgroundResource(R.drawable.z_btn_f);
                            tvNineD.setTextColor(Color.parseColor("#999999"));
                            mNameNine.remove(i);
                            return;
                        }
                    }
                    tvNineD.setBackgroundResource(R.drawable.z_btn_t);
                    tvNineD.setTextColor(Color.parseColor("#8aabff"));
                    mNameNine.add(tvNineD.getText().toString());
                } else {
                    tvNineD.setBackgroundResource(R.drawable.z_btn_t);
                    tvNineD.setTextColor(Color.parseColor("#8aabff"));
                    mNameNine.add(tvNineD.getText().toString());
                }
                break;
            // Opens the pledge page. The URL is URL_CHENGLUOHAN with "?uid=" and the user id
            // appended. The url, a title and an empty btntext are wrapped in a Bundle stored under
            // the "bundle" extra, so the receiving activity has to read them from that nested
            // Bundle.
            case R.id.tv_chengluohan:
                Intent intent = new Intent(this, IContractActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", HttpUrl.URL_CHENGLUOHAN + "?uid=" + uid);
                bundle.putString("title", "承诺函");
                bundle.putString("btntext", "");
                intent.putExtra("bundle", bundle);
                startActivity(intent);
                break;
        }
    }


    /**
     * 服务器请求数据
     */
    public void getInfo() {
        // rebuild from the current selection so repeated submits don't duplicate it
        mNameTen = "";
        // Joins the group nine labels in tap order with no separator. For example, ["X","Y"]
        // becomes "XY". An empty list leaves mNameTen as "".
        if (mNameNine.size() > 0) {
            for (int i = 0; i < mNameNine.size(); i++) {
                mNameTen += mNameNine.get(i);
            }
        }

        // Form fields for the status request. Each questionnaire group maps to one server key,
        // from versions for group one to good for the joined group nine text. brand and pattern
        // come from AppUtils rather than from the questionnaire.
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("brand", AppUtils.getDeviceBrand());
        map.put("pattern", AppUtils.getSystemModel());
        map.put("versions", mNameOne);
        map.put("buy_way", mNameTwo);
        map.put("phone_color", mNameThree);
        map.put("phone_body", mNameFour);
        map.put("phone_face", mNameFive);
        map.put("phone_keep", mNameSix);
        map.put("repair_history", mNameSeven);
        map.put("screen", mNameEight);
        map.put("good", mNameTen);
        // Posts the form to URL_PHONE_STATUS with the token in the query string. The callback
        // below handles the reply, an error, and the before and after hooks.
        HttpUtils.post(this, HttpUrl.URL_PHONE_STATUS + "?access-token=" + token, map, new OnHttpCallBack() {
            @Override
            public void onSuccess(String t) {
                // Parses the raw response with fastjson into ModelEva. Only a code equal to the
                // string "0" counts as success.
                ModelEva modelEva = JSON.parseObject(t, ModelEva.class);
                if (modelEva.getCode().equals("0")) {

                    // On success, opens PriceActivity with the discount price from the response's
                    // res object. Groups one to eight are forwarded as separate extras named "one"
                    // to "eight". Group nine goes as the original list under "nine", not as the
                    // joined string sent to the server. The type and ram extras received by this
                    // screen are passed through unchanged.
                    Intent intent = new Intent(EvaluationActivity.this, PriceActivity.class);
                    intent.putExtra("price", modelEva.getRes().getDiscountPrice());
                    intent.putExtra("one", mNameOne);
                    intent.putExtra("two", mNameTwo);
                    intent.putExtra("three", mNameThree);
                    intent.putExtra("four", mNameFour);
                    intent.putExtra("five", mNameFive);
                    intent.putExtra("six", mNameSix);
                    intent.putExtra("seven", mNameSeven);
                    intent.putExtra("eight", mNameEight);
                    intent.putStringArrayListExtra("nine", mNameNine);
                    intent.putExtra("type", getIntent().getStringExtra("type"));
                    intent.putExtra("ram", getIntent().getStringExtra("ram"));
                    startActivity(intent);
                } else {
                    // For any other code, the raw body is parsed again with org.json to read its
                    // "msg" text for a toast. If the body is not valid JSON or has no msg, the
                    // JSONException is printed and the user sees nothing.
                    try {
                        JSONObject job = new JSONObject(t);
                        T.showShort(EvaluationActivity.this, job.getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Exception e) {
                T.showShort(EvaluationActivity.this, "网络错误,请稍后再试");
            }

            // Only delegates to the OnHttpCallBack default; no loading indicator is shown here.
            @Override
            public void onBefore() {
                super.onBefore();
            }

            // Also only delegates to the default, so nothing is cleaned up after the request.
            @Override
            public void onAfter() {
                super.onAfter();
            }
        });
    }


}
