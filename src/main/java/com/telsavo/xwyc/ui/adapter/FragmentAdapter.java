/*
 * Feeds a ViewPager its pages from a list of fragments, with an optional parallel list of titles
 * that a tab bar reads through getPageTitle. Both lists are kept by reference, so the pager sees
 * whatever they hold when it asks.
 */
package com.telsavo.xwyc.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager: the fragments, with the titles the tab bar shows (same order).
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> mFragments;
    private final List<String> mTitles;

    public FragmentAdapter(FragmentManager manager, List<? extends Fragment> fragments, List<String> titles) {
        // With this behaviour only the visible page is moved to RESUMED; pages kept beside it stay
        // at STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
        mTitles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be missing or fewer than the pages. A null list, or an index past its end,
        // gives a null title; for example, two fragments with one title leaves the second tab
        // without text.
        return mTitles == null || position >= mTitles.size() ? null : mTitles.get(position);
    }
}
