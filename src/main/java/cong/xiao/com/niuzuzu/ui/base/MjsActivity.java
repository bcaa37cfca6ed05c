/*
 * Builds on BaseActivity, so the layout is set and the views are bound before initView reads the
 * intent. The back control only finishes this screen, and no presenter is used.
 */
package cong.xiao.com.niuzuzu.ui.base;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cong.xiao.com.niuzuzu.R;

/**
 * 网页界面: loads the "url" of the Bundle extra "bundle" under its "title".
 */
public class MjsActivity extends BaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_mjs;
    }

    @Override
    public void initView() {
        // The launching intent must carry this extra; without it bundle is null and reading the
        // title throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        ((TextView) findViewById(R.id.tv_title)).setText(bundle.getString("title"));
        ((WebView) findViewById(R.id.web_view)).loadUrl(bundle.getString("url"));
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {

    }
}
