package cong.xiao.com.niuzuzu.ui.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cong.xiao.com.niuzuzu.utils.ActivityCollector;

/**
 * Base of the app's screens: sets the layout, binds the views, registers with ActivityCollector,
 * then runs initPresenter and initView in that order.
 */
public abstract class BaseActivity extends FragmentActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        unbinder = ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        initPresenter();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
        unbinder.unbind();
    }

    public abstract int getContentView();

    public abstract void initView();

    public abstract void initPresenter();
}
