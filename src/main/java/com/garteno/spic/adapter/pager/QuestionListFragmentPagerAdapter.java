package com.garteno.spic.adapter.pager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garteno.spic.fragments.BaseFragmentPagerTitleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves fragments appended through setFragments as pages titled from data. fragmentAt attaches a
 * SORT_TYPE argument to the first two pages each time they are requested. The fragment list starts
 * empty, so pages must be added before the pager asks for them.
 */
public class QuestionListFragmentPagerAdapter extends BaseFragmentPagerTitleAdapter<String> {

    private List<Fragment> fragments = new ArrayList<Fragment>();

    public QuestionListFragmentPagerAdapter(FragmentManager fm, Context context, List<String> data) {
        super(fm, context, data);


    }

    @Override
    public Fragment fragmentAt(List<String> data, int position) {
        // A position with no fragment added yet throws IndexOutOfBoundsException.
        Fragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        // Position 0 gets SORT_TYPE "1" and position 1 gets "2". Later positions keep whatever
        // arguments they already had.
        if (position == 0) {
            bundle.putString("SORT_TYPE", "1");
            fragment.setArguments(bundle);
        } else if (position == 1) {
            bundle.putString("SORT_TYPE", "2");
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public String titleAt(List<String> data, int position) {
        return data.get(position);
    }


    /** 获取页卡 **/
    public List<Fragment> getFragments() {
        return fragments;
    }

    /** 设置页卡 **/
    public void setFragments(Fragment fragment) {
        // Appends one fragment; the order of calls sets each fragment's position.
        this.fragments.add(fragment);
    }
}
