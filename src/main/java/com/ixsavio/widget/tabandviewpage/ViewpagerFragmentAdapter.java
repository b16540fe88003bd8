/*
 * Serves the given fragment list to a ViewPager, returning the fragment at each position.
 */
package com.ixsavio.widget.tabandviewpage;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a given list of fragments.
 */
public class ViewpagerFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Holds the list passed in, not a copy; pages follow its changes only after
     * notifyDataSetChanged.
     */
    private final List<? extends Fragment> fragments;

    public ViewpagerFragmentAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // With this behaviour, pages off screen are resumed too and learn their visibility through
        // setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the same instance from the list, and the base adapter calls this only when that
        // position has no fragment in the manager yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
