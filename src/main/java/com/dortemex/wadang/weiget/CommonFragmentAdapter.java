/*
 * Adapts a caller-owned list of fragments to a ViewPager, one page per element, in list order.
 */
package com.dortemex.wadang.weiget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments in a ViewPager. The pager tells each page whether it is shown
 * through setUserVisibleHint, which the fragments' visibility tracking reads.
 */
public class CommonFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Kept by reference, so getItem and getCount read the caller's list as it is at the time of
     * each call.
     */
    private List<Fragment> mFragments;

    public CommonFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
