package com.garteno.spic.adapter.pager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garteno.spic.fragments.BaseFragmentPagerTitleAdapter;
import com.garteno.spic.fragments.teacher.TeacherListFragment;

import java.util.List;

public class TeacherFragmentPagerAdapter extends BaseFragmentPagerTitleAdapter<String> {


    List<String> titles;
    List<String> teacherIds;

    /**
     * teacherIds is read by the same position as the titles, so it needs an id for every title
     * index that a page is requested for.
     */
    public TeacherFragmentPagerAdapter(FragmentManager fm, Context context, List<String> data, List<String> teacherIds) {
        super(fm, context, data);
        this.titles = data;
        this.teacherIds = teacherIds;
    }

    @Override
    public Fragment fragmentAt(List<String> data, int position) {
        // Each call builds a new TeacherListFragment, with the teacher id at this position stored
        // under personIdKey. Nothing is cached here, so repeated calls for one position return
        // different instances.
        Fragment fragment = new TeacherListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TeacherListFragment.personIdKey, teacherIds.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String titleAt(List<String> data, int position) {
        return data.get(position);
    }


}
