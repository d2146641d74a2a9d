/*
 * Shows a caller-supplied list of fragments as pages and titles each page from a matching list of
 * strings at the same index. Both lists are kept by reference, not copied.
 */
package com.garteno.spic.adapter.common;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ScrollablePagerAdapter extends FragmentPagerAdapter {

    /**
     * The empty list set here is always replaced by the constructor's argument.
     */
    private List<? extends Fragment> fragments = new ArrayList<Fragment>();
    private List<String> titles;

    public ScrollablePagerAdapter(FragmentManager fm, List<? extends Fragment> fragments,List<String> titles) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }



    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragments list only, so titles must have an entry for every
        // fragment index or getPageTitle throws.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
