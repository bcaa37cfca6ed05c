/*
 * BaseFragment calls initView from onCreateView, and it reads the model and the rounded RAM from
 * AppUtils. onViewCreated then fills the labels, wires the evaluation button and sends the quote
 * request. The answer comes back on the main thread through HttpUtils and fills the brand,
 * original price and top recycle price, but only when the reply code is "200".
 */
package cong.xiao.com.niuzuzu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import cong.xiao.com.niuzuzu.R;
import cong.xiao.com.niuzuzu.mvp.model.ModelHome;
import cong.xiao.com.niuzuzu.ui.activity.EvaluationActivity;
import cong.xiao.com.niuzuzu.ui.base.BaseFragment;
import cong.xiao.com.niuzuzu.utils.AppUtils;
import cong.xiao.com.niuzuzu.utils.HttpUrl;
import cong.xiao.com.niuzuzu.utils.HttpUtils;
import cong.xiao.com.niuzuzu.utils.OnHttpCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页: this device's model and memory with the server's quote for it; the button opens the
 * questionnaire with "type" (the model) and "ram" (the memory).
 */
public class HomeFragment extends BaseFragment {
    private TextView tvBrand;
    private TextView tvOriginalPrice;
    private TextView tvMaxPrice;
    /**
     * Both fields are set in initView before onViewCreated reads them; ram looks like "4G".
     */
    private String type;
    private String ram;

    @Override
    public int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        type = AppUtils.getSystemModel();
        ram = AppUtils.getTotalRam(getActivity());
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The views are looked up here, once the inflated layout is this fragment's view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_type)).setText("型号：" + type);
        ((TextView) view.findViewById(R.id.tv_ram)).setText("内存：" + ram);
        tvBrand = view.findViewById(R.id.tv_brand);
        tvOriginalPrice = view.findViewById(R.id.tv_original_price);
        tvMaxPrice = view.findViewById(R.id.tv_max_price);
        view.findViewById(R.id.btn_evaluation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EvaluationActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("ram", ram);
                startActivity(intent);
            }
        });
        // The request runs each time the view is created, so a recreated view fetches the quote
        // again.
        getHome();
    }

    //机型报价
    public void getHome() {
        // The form fields are brand (Build.BRAND) and pattern (the model held in type).
        Map<String, String> params = new HashMap<>();
        params.put("brand", AppUtils.getDeviceBrand());
        params.put("pattern", type);
        HttpUtils.post(getActivity(), HttpUrl.URL_HOME, params, new OnHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                // fastjson maps the reply into ModelHome.
                ModelHome modelHome = JSON.parseObject(result, ModelHome.class);
                // The literal comes first, so a missing code skips the update instead of throwing;
                // any other code leaves the labels with their layout text.
                if ("200".equals(modelHome.getCode())) {
                    tvBrand.setText(modelHome.getRes().getBrand());
                    tvOriginalPrice.setText(modelHome.getRes().getOriginalPrice());
                    // The top price is shown with its prefix, e.g. "9800" becomes "最高回收价 ¥9800".
                    tvMaxPrice.setText("最高回收价 ¥" + modelHome.getRes().getMaxdiscountPrice());
                }
            }

            // Network and HTTP errors are ignored, so the price labels keep their layout text.
            @Override
            public void onError(Exception e) {

            }
        });
    }
}
