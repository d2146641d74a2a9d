/*
 * Serves fragments that the caller appends through setFragments, titled by the string at the same
 * index in data. clearFragments empties the list so the pages can be rebuilt.
 */
package com.garteno.spic.adapter.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garteno.spic.fragments.BaseFragmentPagerTitleAdapter;

import java.util.ArrayList;
import java.util.List;

public class UpdateFilePagerAdapter extends BaseFragmentPagerTitleAdapter<String> {
    private List<Fragment> fragments = new ArrayList<Fragment>();
    List<ArrayList<String>> fileLists;

    public UpdateFilePagerAdapter(FragmentManager fm, Context context, List<String> data,List<ArrayList<String>> fileLists) {
        super(fm, context, data);
        this.fileLists = fileLists;
    }

    @Override
    public Fragment fragmentAt(List<String> data, int position) {
        // Throws IndexOutOfBoundsException for any position not yet filled by setFragments,
        // including every position right after clearFragments.
        return fragments.get(position);
    }

    @Override
    public String titleAt(List<String> data, int position) {
        return data.get(position);
    }


    /** 获取页卡 **/
    public List<Fragment> getFragments() {
        // Returns the adapter's own list, so changes made through it alter the pages.
        return fragments;
    }

    /** 设置页卡 **/
    public void setFragments(Fragment fragment) {
        // Appends the given fragment as the next page, after any already added.
        this.fragments.add(fragment);
    }
    /** 清除页卡 **/
    public void clearFragments(){
        // After clearing, new fragments must be added through setFragments before fragmentAt is
        // asked for any page.
        this.fragments.clear();
    }
}
