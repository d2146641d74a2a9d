/*
 * Creates one MyTeacherReviewingListFragment per title up front. It attaches each fragment's
 * PARAM_KEY argument only when fragmentAt is asked for that position, not in the constructor.
 * Titles are returned from data by the same index.
 */
package com.garteno.spic.adapter.pager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garteno.spic.fragments.BaseFragmentPagerTitleAdapter;
import com.garteno.spic.fragments.mine.MyTeacherReviewingListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyTeacherFragmentPagerAdapter extends BaseFragmentPagerTitleAdapter<String> {

    public static final String PARAM_KEY = "param";
    private List<Fragment> fragments = new ArrayList<Fragment>();

    public MyTeacherFragmentPagerAdapter(FragmentManager fm, Context context, List<String> data) {
        super(fm, context, data);

        final int size = data.size();
        // Fragments are created without arguments, so they hold none until fragmentAt first runs
        // for their position.
        for (int index = 0; index < size; index++)
            fragments.add(new MyTeacherReviewingListFragment());
    }

    @Override
    public Fragment fragmentAt(List<String> data, int position) {
        // The same prebuilt fragment is returned on each call for a position; only its arguments
        // bundle is replaced.
        Fragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        // Positions 0 to 3 map to "1" to "4", and every later position maps to "0". For example,
        // position 5 gets "0".
        if (position == 0) {
            bundle.putString(PARAM_KEY, "1");
        } else if (position == 1) {
            bundle.putString(PARAM_KEY, "2");
        } else if (position == 2) {
            bundle.putString(PARAM_KEY, "3");
        } else if (position == 3) {
            bundle.putString(PARAM_KEY, "4");
        } else {
            bundle.putString(PARAM_KEY, "0");
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String titleAt(List<String> data, int position) {
        return data.get(position);
    }
}
