/*
 * Shows the signed-in user's profile and lets them edit and upload part of it. initView reads
 * token and uid from the "data" preferences, attaches a city chooser to tvMeCity and requests the
 * profile. The success callback splits the address and fills the rows through setInfoDatas.
 * OnClick routes taps: the address and chat rows open other activities whose results return
 * through onActivityResult, four rows open a wheel popup built by initPicker, and save posts the
 * rows' current text through upInfoData. The row TextViews are the shared state: the loader, the
 * pickers, the chooser and the returned results all write them, and upInfoData reads them back.
 */
package cong.xiao.com.niuzuzu.ui.activity;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import cong.xiao.com.niuzuzu.R;
import cong.xiao.com.niuzuzu.choosecityproject.ChooseCityClass;
import cong.xiao.com.niuzuzu.mvp.model.ModelUserInfo;
import cong.xiao.com.niuzuzu.ui.base.BaseActivity;
import cong.xiao.com.niuzuzu.utils.HttpUrl;
import cong.xiao.com.niuzuzu.utils.HttpUtils;
import cong.xiao.com.niuzuzu.utils.LoadManager;
import cong.xiao.com.niuzuzu.utils.OnHttpCallBack;
import cong.xiao.com.niuzuzu.utils.T;
import cong.xiao.com.niuzuzu.view.WheelViewL;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息界面
 */

public class PresonalActivity extends BaseActivity {

    /**
     * Created in initView with tvMeCity as its output row; the city case of OnClick calls show on
     * it, so that case needs initView to have run.
     */
    private ChooseCityClass chooseCityClass;
    @BindView(R.id.tv_me_name)
    TextView tvMeName;
    @BindView(R.id.ll_me_name)
    LinearLayout llMeName;
    @BindView(R.id.tv_me_identity)
    TextView tvMeIdentity;
    @BindView(R.id.ll_me_identity)
    LinearLayout llMeIdentity;
    @BindView(R.id.tv_phone)
    TextView tvMePhone;
    @BindView(R.id.ll_me_phone)
    LinearLayout llMePhone;
    @BindView(R.id.tv_me_city)
    TextView tvMeCity;
    @BindView(R.id.ll_me_city)
    LinearLayout llMeCity;
    @BindView(R.id.tv_me_address)
    TextView tvMeAddress;
    @BindView(R.id.ll_me_address)
    LinearLayout llMeAddress;
    @BindView(R.id.tv_me_chat)
    TextView tvMeChat;
    @BindView(R.id.ll_me_chat)
    LinearLayout llMeChat;
    @BindView(R.id.tv_me_children)
    TextView tvMeChildren;
    @BindView(R.id.ll_me_children)
    LinearLayout llMeChildren;
    @BindView(R.id.tv_me_marriage)
    TextView tvMeMarriage;
    @BindView(R.id.ll_me_marriage)
    LinearLayout llMeMarriage;
    @BindView(R.id.tv_me_school)
    TextView tvMeSchool;
    @BindView(R.id.ll_me_school)
    LinearLayout llMeSchool;
    @BindView(R.id.tv_me_term)
    TextView tvMeTerm;
    @BindView(R.id.ll_me_term)
    LinearLayout llMeTerm;
    @BindView(R.id.btn_save)
    FrameLayout btnSave;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.root_view)
    LinearLayout rootview;
    private boolean isAddrChoosed = false;
    /**
     * Request codes given to startActivityForResult and matched again in onActivityResult to
     * decide which row receives the result.
     */
    private final static int ACTIVITY_ADDRESS =0;
    private final static int ACTIVITY_CHAT =1;
    /**
     * Replaced by a new PopupWindow on every initPicker call, so it always refers to the picker
     * that was opened last.
     */
    private PopupWindow pickerPopWindow;

    /**
     * Option lists for the wheel picker; initPicker chooses one by its type string, and the
     * matching *Name field starts at index 0 of that list.
     */
    private final static String[] MARRIAGE=new String[]{"未婚","已婚","离异","其他"};
    private final static String[] SCHOOL=new String[]{"博士","硕士","本科","大专","中专","高中","初中"};
    private final static String[] CHILDREN=new String[]{"0","1","2","2以上"};
    private final static String[] TERM=new String[]{"一年以下","1-3年","3-5年","5-10年","10年以上"};

    /**
     * token and uid are read once in initView and default to "" when absent. Both requests send
     * uid in the body and token in the access-token query parameter.
     */
    private SharedPreferences mSharedPreferences;
    private  String token;
    private  String uid;
    /**
     * Views of the most recently inflated picker layout, reassigned on each initPicker call.
     */
    protected View contentView;
    private LinearLayout boxBtnCancel;
    private LinearLayout boxBtnOk;
    private WheelViewL mPickerWheel;
    /**
     * The picker's last selected value for each type. These fields are not reset when a picker is
     * rebuilt, so a value scrolled to and then cancelled stays here.
     */
    protected String marriageName=MARRIAGE[0];
    protected String schoolName=SCHOOL[0];
    protected String termName=TERM[0];
    protected String childrenName=CHILDREN[0];
    /**
     * Becomes true only in getUserInfoData's success path, after the rows are filled. A network
     * error or a nonzero code leaves it false, and then save does nothing.
     */
    protected boolean isDataLoaded = false;


    @Override
    public void initView(){
        // token and uid must be read before getUserInfoData, because that request uses both
        // values.
        mSharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        token=mSharedPreferences.getString("token","");
        uid=mSharedPreferences.getString("uid","");
        chooseCityClass = new ChooseCityClass(this,tvMeCity);
        chooseCityClass.initCitySelectData();
        getUserInfoData();


    }


    /**
     * The layout must contain every id the view binder requires, or binding throws.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_presonal;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, and it fills the @BindView fields and
        // connects OnClick to the nine listed ids.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.ll_me_address,R.id.btn_save,R.id.ll_me_city,R.id.ll_me_children,R.id.ll_me_marriage,
            R.id.ll_me_school,R.id.ll_me_chat,R.id.ll_me_term,R.id.btn_back})
   public void OnClick(View view){
        // Each case handles exactly one of the ids listed in @OnClick; any other id falls through
        // without effect.
        switch (view.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_save:
                // Until the profile has loaded its rows are blank, and saving would upload them.
                if (isDataLoaded) {
                    upInfoData();
                }
                break;
            case R.id.ll_me_city:
                chooseCityClass.show();
                break;
            case R.id.ll_me_address:
                // The current detail text goes along as the "address" extra so the editor starts
                // from it, and the result comes back under the same key.
                Intent mIntent = new Intent(PresonalActivity.this,AddressActivity.class);
                mIntent.putExtra("address",tvMeAddress.getText().toString().trim());
                startActivityForResult(mIntent, ACTIVITY_ADDRESS);
                break;
            case R.id.ll_me_term:
                // initPicker builds a fresh pickerPopWindow on each call, so it must run before
                // showAtLocation.
                initPicker("term");
                pickerPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_me_school:
                initPicker("school");
                pickerPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.ll_me_marriage:
                initPicker("marriage");
                pickerPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.ll_me_children:
                initPicker("children");
                pickerPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_me_chat:
                // The chat row works like the address row: its text goes out as "chat" and comes
                // back under "chat" with request code ACTIVITY_CHAT.
                Intent mIntent1 = new Intent(PresonalActivity.this,ChatActivity.class);
                mIntent1.putExtra("chat",tvMeChat.getText().toString().trim());
                startActivityForResult(mIntent1, ACTIVITY_CHAT);
                break;


        }
   }
    /**
     * Only RESULT_OK updates a row. A cancelled editor leaves the row's text as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK ){
            switch (requestCode) {
                case ACTIVITY_ADDRESS:
                    tvMeAddress.setText(data.getStringExtra("address"));
                    break;
                case ACTIVITY_CHAT:
                    tvMeChat.setText(data.getStringExtra("chat"));
                    break;

            }
        }
    }

    /**
     * 获取个人资料
     */
    public void getUserInfoData() {

            // The request body carries only uid; the token travels in the query string of the URL.
            Map<String,String> map = new HashMap<>();
            map.put("uid",uid);
            // onBefore shows a loading dialog and onAfter dismisses it, so the screen is blocked
            // while the profile request is in flight.
            HttpUtils.post(this, HttpUrl.URL_GETMEMBERINFO+"?access-token="+token, map, new OnHttpCallBack(){
                @Override
                public void onSuccess(String response) {
                    // fastjson maps the response body onto ModelUserInfo; getRes() supplies every
                    // row value read below.
                    ModelUserInfo modelUserInfo = JSON.parseObject(response, ModelUserInfo.class);
                    // A refused request (code other than "0") carries no res; its msg is shown.
                    if (!modelUserInfo.getCode().equals("0")) {
                        T.showShort(PresonalActivity.this, modelUserInfo.getMsg());
                        return;
                    }
                    String name=modelUserInfo.getRes().getReal_name();
                    String identity=modelUserInfo.getRes().getIdcard();
                    String phoneCode=modelUserInfo.getRes().getCell_phone();
                    String addressprovincecityarea= "";
                    String addressdetail="";
                    String address=modelUserInfo.getRes().getAddress();
                    // The address is stored as "region|detail". Text before the first "|" fills
                    // the city row and the rest fills the detail row, so "X|Y|Z" gives "X" and
                    // "Y|Z". An address without "|" is all region. An empty address leaves both
                    // rows blank.
                    if (!TextUtils.isEmpty(address)) {
                        int split = address.indexOf("|");
                        addressprovincecityarea = split < 0 ? address : address.substring(0,split);
                        addressdetail = split < 0 ? "" : address.substring(split+1,address.length());
                    }
                    // marry shows in tvMeMarriage and live_year in tvMeTerm, matching the keys
                    // upInfoData sends.
                    String term=modelUserInfo.getRes().getLive_year();
                    String school=modelUserInfo.getRes().getEducation();
                    String marriage=modelUserInfo.getRes().getMarry();
                    String children=modelUserInfo.getRes().getNum_children();
                    String chat=modelUserInfo.getRes().getQq();
                    // Name, identity and phone are only displayed here, since upInfoData never
                    // sends them back.
                    setInfoDatas(name,identity,phoneCode,addressprovincecityarea,addressdetail,term,school,marriage,children,chat);
                    isDataLoaded = true;

                }
                @Override
                public void onError(Exception error) {
                    // On a network error the rows stay blank and isDataLoaded stays false.
                    T.showShort(PresonalActivity.this, "网络错误,请稍后再试");
                }
                @Override
                public void onBefore(){
                    super.onBefore();
                    LoadManager.showLoad(PresonalActivity.this,"正在加载中...");
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    LoadManager.dismissLoad();
                }
            });
    }

    /**
     * Arguments are positional strings, so the term/marriage order must match the call in
     * getUserInfoData.
     */
    public void setInfoDatas(String name,String identity,String phoneCode,String addressprovincecityarea,
                             String addressdetail,String term,String school,String marriage,
                             String children,String chat){
        // Each row receives exactly one argument. tvMeCity and tvMeAddress together hold the
        // address that upInfoData sends back as address and address_detail.
        tvMeName.setText(name);
        tvMeIdentity.setText(identity);
        tvMePhone.setText(phoneCode);
        tvMeCity.setText(addressprovincecityarea);
        tvMeAddress.setText(addressdetail);
        tvMeMarriage.setText(marriage);
        tvMeSchool.setText(school);
        tvMeTerm.setText(term);
        tvMeChildren.setText(children);
        tvMeChat.setText(chat);
    }


    /**
     * Uploads the trimmed text of each editable row, so whatever the pickers, the chooser or the
     * returned results last wrote is what gets saved.
     */
    public void upInfoData() {

        Map<String,String> map = new HashMap<>();
        map.put("uid",uid);
        // The load reads the address as one "region|detail" string, but the upload sends the two
        // parts under separate keys.
        map.put("address",tvMeCity.getText().toString().trim());
        map.put("address_detail",tvMeAddress.getText().toString().trim());
        map.put("live_year",tvMeTerm.getText().toString().trim());
        // School text is sent under edu_level, although the load reads it from getEducation.
        map.put("edu_level",tvMeSchool.getText().toString().trim());
        map.put("marry",tvMeMarriage.getText().toString().trim());
        map.put("num_children",tvMeChildren.getText().toString().trim());
        map.put("num_qq",tvMeChat.getText().toString().trim());
        map.put("systemType","android");
        // Build.MODEL is the device model name; lon and lat are always sent empty.
        map.put("deviceid",Build.MODEL);
        map.put("lon","");
        map.put("lat","");
        HttpUtils.post(this, HttpUrl.URL_UPINFODATA+"?access-token="+token, map, new OnHttpCallBack(){
            @Override
            public void onSuccess(String response) {
                // Whatever the code, the server's msg is shown. A body that is not JSON, or one
                // without code or msg, ends in the catch block with no toast.
                try {
                    JSONObject job = new JSONObject(response);
                    if (job.getString("code").equals("0")) {
                        T.showShort(PresonalActivity.this, job.getString("msg"));
                    } else {
                        T.showShort(PresonalActivity.this, job.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Exception error) {
                T.showShort(PresonalActivity.this, "网络错误,请稍后再试");
            }
            @Override
            public void onBefore(){
                super.onBefore();
                LoadManager.showLoad(PresonalActivity.this,"资料提交中...");
            }

            @Override
            public void onAfter() {
                super.onAfter();
                LoadManager.dismissLoad();
            }
        });
    }

    /**
     * Builds a new picker popup on every call. type must be one of "school", "term", "marriage" or
     * "children"; any other string leaves the wheel without items and both handlers without
     * effect.
     */
    public void initPicker(final String type) {
        // A null parent is passed when inflating because the layout becomes the popup's content
        // view.
        contentView = LayoutInflater.from(this).inflate(
                R.layout.school_picker, null);
        boxBtnCancel = contentView.findViewById(R.id.box_btn_cancel);
        boxBtnOk = contentView.findViewById(R.id.box_btn_ok);
        mPickerWheel = contentView.findViewById(R.id.wheel_school);

        mPickerWheel.setOffset(1);
        if (type.equals("school")){
            mPickerWheel.setItems(Arrays.asList(SCHOOL));
        }
        if (type.equals("term")){
            mPickerWheel.setItems(Arrays.asList(TERM));
        }

        if (type.equals("marriage")){
            mPickerWheel.setItems(Arrays.asList(MARRIAGE));
        }

        if (type.equals("children")){
            mPickerWheel.setItems(Arrays.asList(CHILDREN));
        }
        // Scrolling only records the selection in the *Name field for this type; the row itself
        // changes only when OK is pressed.
        mPickerWheel.setOnWheelViewListener(new WheelViewL.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                if (type.equals("school")){
                    schoolName = item;
                }
                if (type.equals("marriage")){
                    marriageName = item;
                }
                if (type.equals("term")){
                    termName = item;
                }
                if (type.equals("children")){
                    childrenName = item;
                }

            }
        });


        // The third constructor argument makes the popup focusable, so it receives input ahead of
        // the activity. It is full width and as tall as its content.
        pickerPopWindow = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT,
                true);
        pickerPopWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_pop));
        // Cancel closes the popup without touching the row, but any value already scrolled to
        // stays in its *Name field.
        boxBtnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pickerPopWindow.dismiss();
            }
        });
        // OK copies the type's *Name value into its row and then closes the popup. For example,
        // scrolling the school wheel to "本科" and pressing OK sets tvMeSchool to "本科".
        boxBtnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isAddrChoosed = true;
                if (type.equals("school")){
                    tvMeSchool.setText(schoolName);
                }

                if (type.equals("marriage")){
                    tvMeMarriage.setText(marriageName);
                }

                if (type.equals("term")){
                    tvMeTerm.setText(termName);
                }
                if (type.equals("children")){
                    tvMeChildren.setText(childrenName);
                }
                pickerPopWindow.dismiss();
            }
        });
    }

}
