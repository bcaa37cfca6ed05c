/*
 * Drives the main screen through ZMainView: initViewPager builds the two fragments, hands them to
 * the view for its pager adapter, wires the scroll listener and the tabs, then selects tab 0.
 * Later tab taps and page swipes both go through setChooseTab, which passes the matching fragment
 * to the view.
 */
package cong.xiao.com.niuzuzu.mvp.presenter;

import android.support.v4.app.Fragment;

import cong.xiao.com.niuzuzu.mvp.view.ZMainView;
import cong.xiao.com.niuzuzu.ui.fragment.HomeFragment;
import cong.xiao.com.niuzuzu.ui.fragment.MeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: page 0 is Home, page 1 is Me; tab index and page index are the same.
 */
public class ZMainPresenter {
    private ZMainView mainView;
    /**
     * Only ever added to, never cleared, so a second initViewPager call would append a second Home
     * and Me.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public ZMainPresenter(ZMainView mainView) {
        this.mainView = mainView;
    }

    public void initViewPager() {
        fragmentList.add(new HomeFragment());
        fragmentList.add(new MeFragment());
        mainView.setViewPagerAdapter(fragmentList);
        mainView.setViewPagerScrollListener();
        initTab();
        // Comes after the adds above, because setChooseTab reads fragmentList by index.
        setChooseTab(0);
    }

    public void initTab() {
        mainView.initTab();
    }

    public void setChooseTab(int index) {
        // Any index other than 0 or 1 does nothing.
        switch (index) {
            case 0:
                mainView.setHomeSel(fragmentList.get(0));
                break;
            case 1:
                mainView.setMeSel(fragmentList.get(1));
                break;
        }
    }

    public void setChooseTabWithViewPager(int position) {
        setChooseTab(position);
    }

    public void setViewPagerCurrent(int position) {
        mainView.setViewPagerCurrent(position);
    }
}
