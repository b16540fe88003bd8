/*
 * Serves fragments from the caller's own list by position, so the page count tracks that list's
 * size.
 */
package com.ixsavio.frame.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the given fragments in list order.
 */
public class ContractManAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public ContractManAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behavior only the current page's fragment reaches RESUMED; the others stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
