/*
 * Creates one TaskListFragment per pager page and labels each page with a title. The titles and
 * taskIds lists are matched by index, so page 2 shows titles.get(2) and loads the category
 * taskIds.get(2). Both lists must therefore hold an entry for every page.
 */
package com.garteno.spic.fragments.task;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garteno.spic.fragments.BaseFragmentPagerTitleAdapter;

import java.util.List;

public class TaskFragmentPagerAdapter extends BaseFragmentPagerTitleAdapter<String> {

    List<String> taskIds;

    public TaskFragmentPagerAdapter(FragmentManager manager, Context context, List<String> titles, List<String> taskIds) {
        super(manager, context, titles);
        this.taskIds = taskIds;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position);
    }

    @Override
    public Fragment fragmentAt(List<String> list, int position) {
        TaskListFragment fragment = new TaskListFragment();
        Bundle args = new Bundle();
        // The id travels in the arguments bundle, so a fragment that the framework recreates still
        // finds it under TASK_ID_ARG_KEY.
        args.putString(TaskListFragment.TASK_ID_ARG_KEY, taskIds.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String titleAt(List<String> list, int position) {
        return list.get(position);
    }
}
