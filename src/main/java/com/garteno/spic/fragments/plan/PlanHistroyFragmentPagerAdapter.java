/*
 * Supplies one PlanHistroyFragment per UserObject for a titled pager, passing the user's id and
 * the adapter's mentor flag as fragment arguments and using the user's name as the tab title.
 */
package com.garteno.spic.fragments.plan;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garteno.spic.fragments.BaseFragmentPagerTitleAdapter;
import com.garteno.spic.unity.user.UserObject;

import java.util.List;

public class PlanHistroyFragmentPagerAdapter extends BaseFragmentPagerTitleAdapter<UserObject> {
    private boolean mentor;

    public PlanHistroyFragmentPagerAdapter(FragmentManager fm, Context ctx, List<UserObject> list) {
        super(fm, ctx, list);
    }

    @Override
    public Fragment fragmentAt(List<UserObject> dataList, int position) {
        PlanHistroyFragment fragment = new PlanHistroyFragment();
        Bundle data = new Bundle();
        UserObject obj = dataList.get(position);
        // The flag is copied when the fragment is created, so setMentor has to be called before
        // the pager asks for a fragment for the flag to reach it; the keys match
        // PlanHistroyFragment's MENTOR_KEY and OTHER_USER_ID_LIST_KEY.
        data.putBoolean("MENTOR", mentor);
        data.putString("otherUserIDList", obj.getId());
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public String titleAt(List<UserObject> dataList, int position) {
        return dataList.get(position).getName();
    }

    public boolean getMentor() {
        return mentor;
    }

    public void setMentor(boolean mentor) {
        this.mentor = mentor;
    }
}
