/*
 * Gives a ViewPager one page per entry of the fragment list it is handed; the constructor keeps
 * that same list object rather than a copy.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器, 页面即传入的 Fragment 列表 (列表变化后调用 notifyDataSetChanged)
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager has no position to ask getItem for.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
