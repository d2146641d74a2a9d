/*
 * Pairs fragments added through setFragments with titles taken from data at the same position.
 * Until setFragments has been called for a position, fragmentAt throws IndexOutOfBoundsException
 * for it.
 */
package com.garteno.spic.adapter.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garteno.spic.fragments.BaseFragmentPagerTitleAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseSeenPagerAdapter extends BaseFragmentPagerTitleAdapter<String> {

    private List<Fragment> fragments = new ArrayList<Fragment>();

    public CourseSeenPagerAdapter(FragmentManager fm, Context context, List<String> data) {
        super(fm, context, data);
    }

    @Override
    public Fragment fragmentAt(List<String> data, int position) {
        return fragments.get(position);
    }

    @Override
    public String titleAt(List<String> data, int position) {
        return data.get(position);
    }


    /** 获取页卡 **/
    public List<Fragment> getFragments() {
        // The list returned is the adapter's own, not a copy.
        return fragments;
    }

    /** 设置页卡 **/
    public void setFragments(Fragment fragment) {
        // Each call appends the given fragment as the next page, in call order.
        this.fragments.add(fragment);
    }
}
