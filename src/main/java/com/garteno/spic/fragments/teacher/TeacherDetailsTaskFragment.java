/*
 * Shows mentors in a vertical RecyclerView backed by a CommonTeacherListAdapter and routes taps on
 * row children: a tap on tv_go_teacher calls TeacherViewUtils.worshipTeacher with the row's mentor
 * id and the cached user id, and a tap on any other child opens that mentor's details screen.
 * Dependencies are injected and views bound in onCreateView, and the binding is released in
 * onDestroyView.
 */
package com.garteno.spic.fragments.teacher;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.adapter.common.CommonTeacherListAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.TeacherViewUtils;
import com.garteno.spic.unity.main.UserGetMentorListByTypeAndPageModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import javax.inject.Inject;

public class TeacherDetailsTaskFragment extends BaseFragment {
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @Inject
    DataRepository dataManager;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection runs first so that dataManager is set before any click handler reads the user
        // cache.
        getComponent().inject(this);
        View inflate = inflater.inflate(R.layout.teacher_details_list_item, container, false);
        // The Unbinder is kept in a field so that onDestroyView can clear the bound RecyclerView
        // reference.
        unbinder = ButterKnife.bind(this, inflate);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        rvTask.setLayoutManager(layoutManager);
        CommonTeacherListAdapter commonTeacherListAdapter = new CommonTeacherListAdapter(getActivity());
        rvTask.setAdapter(commonTeacherListAdapter);
        commonTeacherListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes straight into the adapter's data list, so the tapped
                // row and its bean always match.
                UserGetMentorListByTypeAndPageModel.MentorListBean dataBean = commonTeacherListAdapter.getData().get(position);
                if (view.getId() == R.id.tv_go_teacher) {
                    String id = dataBean.getId();
                    // The user id is read from the cache under "user_id" at click time, not when
                    // the view is created.
                    TeacherViewUtils.worshipTeacher(getActivity(), id, dataManager.getUserCache().getString("user_id"));
                } else UIHelper.showTeacherDetailsActivity((Context) getActivity(), dataBean.getId());

            }
        });
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears rvTask through the binding; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
