/*
 * Pager adapter base that maps a list of items to pages: subclasses supply fragmentAt and titleAt,
 * and the page count is the list size.
 */
package com.garteno.spic.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public abstract class BaseFragmentPagerTitleAdapter<T> extends FragmentPagerAdapter {

    private Context context;

    /**
     * Public and stored without copying, so getCount reads the caller's own list; a null list
     * throws there.
     */
    public List<T> items;

    public BaseFragmentPagerTitleAdapter(FragmentManager fm, Context context , List<T> items) {
        super(fm);
        this.context = context;
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentAt(items , position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleAt(items , position);
    }

    public abstract Fragment fragmentAt(List<T> items , int position);
    public abstract String titleAt(List<T> items , int position);
}
