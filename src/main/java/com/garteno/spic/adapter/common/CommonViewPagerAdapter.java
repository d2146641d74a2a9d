/*
 * Pages are fragments added one at a time through addFragment; the page count and order follow
 * that list, and the page titles come from the array given at construction. The titles array is
 * read by page position, so it needs at least as many entries as fragments were added.
 */
package com.garteno.spic.adapter.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<Fragment>();
    private String[] titles;

    public CommonViewPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    /**
     * Adds the fragment as the last page. Fragments added after the pager has read its count are
     * only seen once the pager is told the data changed.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles array shorter than the fragment list makes this throw
        // ArrayIndexOutOfBoundsException for the extra positions.
        return titles[position];
    }
}
