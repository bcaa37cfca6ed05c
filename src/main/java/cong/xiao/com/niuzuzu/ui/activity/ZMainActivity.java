/*
 * Main screen with a view pager and three bottom tabs, driven through ZMainPresenter. initView
 * uses mainPresenter, so initPresenter must run first. Tab clicks and pager scrolling both reset
 * every tab to its unselected look and then ask the presenter to highlight one tab. Activity
 * results are forwarded to the MeFragment at index 1 of the pager's list. A new intent carrying a
 * type extra jumps back to page 0, and Back must be pressed twice within two seconds to finish all
 * activities.
 */
package cong.xiao.com.niuzuzu.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cong.xiao.com.niuzuzu.R;
import cong.xiao.com.niuzuzu.adapter.MainViewPagetAdapter;
import cong.xiao.com.niuzuzu.mvp.presenter.ZMainPresenter;
import cong.xiao.com.niuzuzu.mvp.view.ZMainView;
import cong.xiao.com.niuzuzu.ui.base.BaseActivity;
import cong.xiao.com.niuzuzu.ui.fragment.MeFragment;
import cong.xiao.com.niuzuzu.utils.ActivityCollector;
import cong.xiao.com.niuzuzu.view.CustomViewPager;

import java.util.List;

public class ZMainActivity extends BaseActivity implements ZMainView {

    @BindView(R.id.k_Vpager)
    CustomViewPager vPager;
    @BindView(R.id.tv_k_home)
    TextView mTvHome;
    @BindView(R.id.tv_k_me)
    TextView mTvMe;
    @BindView(R.id.tv_k_apply)
    TextView mTvApply;
    @BindView(R.id.iv_k_home)
    ImageView mIvHome;
    @BindView(R.id.iv_k_me)
    ImageView mIvMe;
    @BindView(R.id.iv_k_apply)
    ImageView mIvApply;
    @BindView(R.id.ll_k_home)
    RelativeLayout mllHome;
    @BindView(R.id.ll_k_Me)
    RelativeLayout mllMe;
    @BindView(R.id.ll_k_apply)
    RelativeLayout mllApply;

    /**
     * Set only in setViewPagerAdapter; onActivityResult uses it without a null check, so the
     * adapter must be set before any result arrives.
     */
    private MeFragment meFragment;
    private ZMainPresenter mainPresenter;
    /**
     * True for two seconds after the first Back press; a second press inside that window finishes
     * all activities.
     */
    private boolean mIsExit;

    @Override
    public void initTab() {
        // Puts all three tabs in the unselected icon and text colour, so the following set*Sel
        // call leaves exactly one tab highlighted.
        mIvHome.setImageResource(R.drawable.icon_show);
        mIvApply.setImageResource(R.drawable.icon_more);
        mIvMe.setImageResource(R.drawable.icon_info);
        mTvHome.setTextColor(getResources().getColor(R.color.front_false));
        mTvMe.setTextColor(getResources().getColor(R.color.front_false));
        mTvApply.setTextColor(getResources().getColor(R.color.front_false));
    }

    @Override
    public void setHomeSel(Fragment fragment) {
        mTvHome.setTextColor(getResources().getColor(R.color.front_true));
        mIvHome.setImageResource(R.drawable.icon_tshow);
    }

    @Override
    public void setMeSel(Fragment fragment) {
        mTvMe.setTextColor(getResources().getColor(R.color.front_true));
        mIvMe.setImageResource(R.drawable.icon_tinfo);
    }

    @Override
    public void setViewPagerCurrent(int position) {
        vPager.setCurrentItem(position, false);
    }

    @Override
    public void setViewPagerAdapter(List<Fragment> fragmentList) {
        // Needs at least two entries with a MeFragment at index 1: a shorter list throws
        // IndexOutOfBoundsException, and another type throws ClassCastException.
        meFragment = (MeFragment) fragmentList.get(1);
        vPager.setAdapter(new MainViewPagetAdapter(getSupportFragmentManager(), this, fragmentList));
    }

    @Override
    public void setViewPagerScrollListener() {
        // onPageScrolled fires repeatedly during a swipe, and position is the leftmost visible
        // page, so dragging from page 0 toward page 1 keeps tab 0 lit until the pager settles on
        // 1.
        vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mainPresenter.initTab();
                mainPresenter.setChooseTabWithViewPager(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initView() {
        // Keeps one page on each side of the current one alive, so switching tabs does not rebuild
        // the neighbouring fragment.
        vPager.setOffscreenPageLimit(1);
        mainPresenter.initViewPager();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_zmain;
    }

    @Override
    public void initPresenter() {
        mainPresenter = new ZMainPresenter(this);
    }

    @OnClick({R.id.ll_k_home, R.id.ll_k_apply, R.id.ll_k_Me})
    public void onClick(View view) {
        // Tabs are reset first; each case then selects one tab and moves the pager to the same
        // index. The apply tab has no page, so the current page's tab is selected again.
        mainPresenter.initTab();
        switch (view.getId()) {
            case R.id.ll_k_home:
                mainPresenter.setChooseTab(0);
                mainPresenter.setViewPagerCurrent(0);
                break;

            case R.id.ll_k_Me:
                mainPresenter.setChooseTab(1);
                mainPresenter.setViewPagerCurrent(1);
                break;

            case R.id.ll_k_apply:
                mainPresenter.setChooseTab(vPager.getCurrentItem());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on explicitly so that MeFragment sees results for requests started through this
        // activity.
        meFragment.onActivityResult(requestCode, resultCode, data);
    }

    public void onSkip() {
        mainPresenter.setChooseTab(0);
        mainPresenter.setViewPagerCurrent(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any non-empty type extra returns to the home page; the extra's value is not otherwise
        // read.
        String type = intent.getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            onSkip();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsExit) {
                ActivityCollector.finishAll();
            } else {
                Toast.makeText(this, "再按一次,退出应用", Toast.LENGTH_SHORT).show();
                mIsExit = true;
                // The Handler is created on the main thread, so the flag reset after 2000 ms runs
                // on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsExit = false;
                    }
                }, 2000);
            }
            // Back is consumed in both branches, so the default finish never runs for this key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
