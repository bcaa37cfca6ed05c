/*
 * Single-field text editor: initView fills the box from the intent extra named by getKey, and save
 * returns the trimmed text as a result extra under the same key. Subclasses change only getKey.
 */
package cong.xiao.com.niuzuzu.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cong.xiao.com.niuzuzu.R;
import cong.xiao.com.niuzuzu.ui.base.BaseActivity;

/**
 * 详细地址: edits the text passed under getKey() and returns it under the same key with RESULT_OK;
 * back returns nothing.
 */
public class AddressActivity extends BaseActivity {
    private EditText etContent;

    /**
     * ChatActivity overrides this to reuse the whole screen for another field.
     */
    protected String getKey() {
        return "address";
    }

    @Override
    public int getContentView() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {
        etContent = (EditText) findViewById(R.id.et_content);
        // A missing extra gives null, which setText shows as an empty box.
        etContent.setText(getIntent().getStringExtra(getKey()));
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra(getKey(), etContent.getText().toString().trim()));
                finish();
            }
        });
    }

    @Override
    public void initPresenter() {

    }
}
