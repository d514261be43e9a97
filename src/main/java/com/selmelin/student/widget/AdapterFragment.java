/*
 * Serves a fixed list of fragments to a ViewPager by position. The list is kept, not copied, so
 * later changes to it are seen only after notifyDataSetChanged.
 */
package com.selmelin.student.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，无标题。
 */
public class AdapterFragment extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public AdapterFragment(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
