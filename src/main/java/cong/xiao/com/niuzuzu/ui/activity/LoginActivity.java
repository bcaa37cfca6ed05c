/*
 * Login screen: the button runs login, which checks both fields locally, posts phone and password
 * to the login URL and reads the JSON reply. A reply with code "0" stores res.token and res.uid
 * and closes the screen; any other code shows the server's msg, and a network failure shows a
 * generic toast. A loading dialog is shown in onBefore and hidden in onAfter around the request.
 */
package cong.xiao.com.niuzuzu.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cong.xiao.com.niuzuzu.R;
import cong.xiao.com.niuzuzu.ui.base.BaseActivity;
import cong.xiao.com.niuzuzu.utils.HttpUrl;
import cong.xiao.com.niuzuzu.utils.HttpUtils;
import cong.xiao.com.niuzuzu.utils.LoadManager;
import cong.xiao.com.niuzuzu.utils.OnHttpCallBack;
import cong.xiao.com.niuzuzu.utils.T;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录: signs in with phone and password, keeps "token" and "uid" in the "data" preferences that
 * the other screens read, then finishes.
 */
public class LoginActivity extends BaseActivity {
    private EditText etPhone;
    private EditText etPassword;

    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        etPhone = (EditText) findViewById(R.id.et_phone);
        etPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    public void login() {
        // Both values are trimmed, so input of only spaces counts as empty and the password is
        // sent without its surrounding spaces.
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // The checks run in order, so with both fields empty only the phone prompt appears, and no
        // request is sent either way.
        if (TextUtils.isEmpty(phone)) {
            T.showShort(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            T.showShort(this, "请输入密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        HttpUtils.post(this, HttpUrl.URL_LOGIN, map, new OnHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject job = new JSONObject(result);
                    // code is compared as a string; a numeric 0 in the JSON also passes, since
                    // getString turns it into "0".
                    if (job.getString("code").equals("0")) {
                        JSONObject res = job.getJSONObject("res");
                        // apply writes to disk in the background, but the new values can be read
                        // from these preferences as soon as it returns, before finish.
                        getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                                .putString("token", res.getString("token"))
                                .putString("uid", res.getString("uid"))
                                .apply();
                        finish();
                    } else {
                        // A missing msg, res, token or uid throws JSONException, which is only
                        // logged, so the user sees no message and the screen stays open.
                        T.showShort(LoginActivity.this, job.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                T.showShort(LoginActivity.this, "网络错误,请稍后再试");
            }

            @Override
            public void onBefore() {
                super.onBefore();
                // Paired with dismissLoad in onAfter, so the dialog covers the request.
                LoadManager.showLoad(LoginActivity.this, "正在登录...");
            }

            @Override
            public void onAfter() {
                super.onAfter();
                LoadManager.dismissLoad();
            }
        });
    }
}
