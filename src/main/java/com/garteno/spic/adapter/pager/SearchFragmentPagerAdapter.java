package com.garteno.spic.adapter.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garteno.spic.fragments.BaseFragmentPagerTitleAdapter;
import com.garteno.spic.fragments.search.SearchCourseListFragment;
import com.garteno.spic.fragments.search.SearchTeacherListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves exactly two fixed pages: a SearchTeacherListFragment at position 0 and a
 * SearchCourseListFragment at position 1, both created in the constructor. Titles come from data
 * by index, so data should list them in that order.
 */
public class SearchFragmentPagerAdapter extends BaseFragmentPagerTitleAdapter<String> {

    private List<Fragment> fragments = new ArrayList<Fragment>();

    public SearchFragmentPagerAdapter(FragmentManager fm, Context context, List<String> data) {
        super(fm, context, data);
        SearchTeacherListFragment fragment1 = new SearchTeacherListFragment();
        SearchCourseListFragment fragment2 = new SearchCourseListFragment();
        fragments.add(fragment1);
        fragments.add(fragment2);
    }

    @Override
    public Fragment fragmentAt(List<String> data, int position) {
        // Always returns the same instance for a position, so any search state kept in the
        // fragment is shared across calls.
        return fragments.get(position);
    }

    @Override
    public String titleAt(List<String> data, int position) {
        return data.get(position);
    }
}
