/*
 * Base for the search result list fragments. When attached to a SearchResultActivity it keeps that
 * host in activity, which otherwise stays null. Subclasses implement search to react to a new
 * keyword string.
 */
package com.garteno.spic.fragments.search;

import android.content.Context;

import com.garteno.spic.activities.search.SearchResultActivity;
import com.garteno.spic.base.BaseFragment;

public abstract class BaseSearchTaskListFragment extends BaseFragment {
    protected SearchResultActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof SearchResultActivity ){
            activity = (SearchResultActivity) context;
        }
    }

    public abstract void search(String keywords);
    
}
