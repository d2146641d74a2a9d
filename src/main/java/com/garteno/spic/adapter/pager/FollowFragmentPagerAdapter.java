/*
 * Builds a two-page adapter whose fragments are fixed at construction. Position 0 is a
 * FollowTeacherListFragment and position 1 is a FollowUserListFragment, each titled by the entry
 * at the same index in data.
 */
package com.garteno.spic.adapter.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garteno.spic.fragments.BaseFragmentPagerTitleAdapter;
import com.garteno.spic.fragments.mine.FollowTeacherListFragment;
import com.garteno.spic.fragments.mine.FollowUserListFragment;

import java.util.ArrayList;
import java.util.List;

public class FollowFragmentPagerAdapter extends BaseFragmentPagerTitleAdapter<String> {

    private List<Fragment> fragments = new ArrayList<Fragment>();

    public FollowFragmentPagerAdapter(FragmentManager fm, Context context, List<String> data) {
        super(fm, context, data);
        FollowTeacherListFragment teacherFragment = new FollowTeacherListFragment();
        FollowUserListFragment userFragment = new FollowUserListFragment();
        // The order of these adds fixes the page order, so data must list the teacher title first
        // and the user title second.
        fragments.add(teacherFragment);
        fragments.add(userFragment);
    }

    @Override
    public Fragment fragmentAt(List<String> data, int position) {
        // Only positions 0 and 1 exist; any other position throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public String titleAt(List<String> data, int position) {
        return data.get(position);
    }
}
