/*
 * Lets ZMainPresenter drive the main screen's tabs and ViewPager without knowing the activity;
 * setHomeSel and setMeSel receive the fragment of the chosen page.
 */
package cong.xiao.com.niuzuzu.mvp.view;

import android.support.v4.app.Fragment;

import java.util.List;

/**
 * What ZMainPresenter asks of the main screen.
 */
public interface ZMainView {

    void initTab();

    void setHomeSel(Fragment fragment);

    void setMeSel(Fragment fragment);

    void setViewPagerCurrent(int position);

    void setViewPagerAdapter(List<Fragment> fragmentList);

    void setViewPagerScrollListener();
}
