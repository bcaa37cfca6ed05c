/*
 * Backs a ViewPager with a caller-supplied list of fragments: getItem(n) returns the list's n-th
 * entry and getCount returns its size, so every position the pager asks for must lie in 0 to size
 * - 1.
 */
package cong.xiao.com.niuzuzu.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The main screen's pages, in list order.
 */
public class MainViewPagetAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    /**
     * The context parameter is unused; the list is stored, not copied.
     */
    public MainViewPagetAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
