/*
 * Serves a ViewPager a fixed list of fragments and tab titles. Page count, fragment and title are
 * each read by index from the two collections given to the constructor.
 */
package com.garrolin.main.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class MyFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment>  fragments;
    private final String[]        titles;

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array must hold at least one entry per fragment, or this throws for the later
        // pages.
        return titles[position];
    }

    public MyFragmentAdapter(FragmentManager fm, List<? extends Fragment> mFragmentList, String[] titleArr) {
        // With this behavior only the page on screen reaches the resumed state, and the others
        // stay at most started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments = (List<Fragment>) mFragmentList;
        titles = titleArr;
    }
}
