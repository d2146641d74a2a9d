/*
 * Creates one MyStudentsListFragment per title in data and gives each a PARAM_KEY argument chosen
 * by its index. fragmentAt returns those prebuilt fragments and titleAt returns the matching
 * title, so page order and titles follow data.
 */
package com.garteno.spic.adapter.pager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garteno.spic.fragments.BaseFragmentPagerTitleAdapter;
import com.garteno.spic.fragments.mine.MyStudentsListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyStudentsFragmentPagerAdapter extends BaseFragmentPagerTitleAdapter<String> {

    public static final String PARAM_KEY = "param";
    private List<Fragment> fragments = new ArrayList<Fragment>();

    public MyStudentsFragmentPagerAdapter(FragmentManager fm, Context context, List<String> data) {
        super(fm, context, data);

        // The page count equals the number of titles; an empty data list leaves the adapter with
        // no fragments.
        final int size = data.size();
        for (int index = 0; index < size; index++) {
            Fragment fragment = new MyStudentsListFragment();
            fragments.add(fragment);
            Bundle bundle = new Bundle();
            // Indexes 0 to 3 map to "1" to "4", and any later index gets "0". For example, five
            // titles give params "1", "2", "3", "4" and "0".
            if (index == 0) {
                bundle.putString(PARAM_KEY, "1");
            } else if (index == 1) {
                bundle.putString(PARAM_KEY, "2");
            } else if (index == 2) {
                bundle.putString(PARAM_KEY, "3");
            } else if (index == 3) {
                bundle.putString(PARAM_KEY, "4");
            } else {
                bundle.putString(PARAM_KEY, "0");
            }
            // Arguments are attached here, once, before the fragment is handed to any
            // FragmentManager.
            fragment.setArguments(bundle);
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
