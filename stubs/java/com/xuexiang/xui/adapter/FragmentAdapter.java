// Stand-in for XUI's FragmentAdapter, written from the project's callers: a FragmentPagerAdapter
// over the given fragments.
package com.xuexiang.xui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<T> fragments = new ArrayList<>();

    /**
     * @param behavior  FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT or
     *                  BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * @param fragments the pages, in order
     */
    public FragmentAdapter(@NonNull FragmentManager fm, int behavior, T[] fragments) {
        super(fm, behavior);
        if (fragments != null) {
            this.fragments.addAll(Arrays.asList(fragments));
        }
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
