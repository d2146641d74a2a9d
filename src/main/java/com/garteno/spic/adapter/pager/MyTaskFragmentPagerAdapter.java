/*
 * Creates one MyTaskListFragment per title in data, each carrying a STATUS_KEY argument chosen by
 * its position, and serves them by index alongside the matching titles. The status values depend
 * on the list's length as well as on the index.
 */
package com.garteno.spic.adapter.pager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garteno.spic.fragments.BaseFragmentPagerTitleAdapter;
import com.garteno.spic.fragments.mine.MyTaskListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：我的任务的Adapter
 */

public class MyTaskFragmentPagerAdapter extends BaseFragmentPagerTitleAdapter<String> {

    public static final String TYPE_KEY = "type";
    public static final String STATUS_KEY = "status";
    private List<Fragment> fragments = new ArrayList<Fragment>();


    public MyTaskFragmentPagerAdapter(FragmentManager fm, Context context, List<String> data) {
        super(fm, context, data);
        // Example: four titles give statuses "2", "3", "5" and "0", while six titles leave
        // positions 3 and 4 with an empty bundle.
        for (int index = 0; index < data.size(); index++) {
            Fragment fragment = new MyTaskListFragment();
            Bundle bundle = new Bundle();
           if (index == 0) {
                 bundle.putString(STATUS_KEY, "2");
            } else if (index == 1) {
                bundle.putString(STATUS_KEY, "3");
           } else if (index == 2) {
                 bundle.putString(STATUS_KEY, "5");
            } else if (index == data.size() - 1) {
                bundle.putString(STATUS_KEY, "0");
            }
            // Every fragment gets a bundle, even one with no status key set.
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    @Override
    public Fragment fragmentAt(List<String> data, int position) {
        return fragments.get(position);
    }

    @Override
    public String titleAt(List<String> data, int position) {
        return data.get(position);
    }
}
