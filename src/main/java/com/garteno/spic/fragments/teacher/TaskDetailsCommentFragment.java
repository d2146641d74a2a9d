/*
 * Shows a task list on a detail screen and lets the user cancel a sign-up from a row. onCreateView
 * binds the RecyclerView, injects dependencies, attaches to the cancel presenter and installs an
 * adapter whose click listener routes apply taps to signUp. signUp stores the tapped row and sends
 * the request, and cancelSignUpSuccess updates that same row. Unlike TaskListFragment, rows are
 * read straight from the adapter rather than from a separate list.
 */
package com.garteno.spic.fragments.teacher;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.task.CancelSignUpPresenter;
import app.task.CancelSignUpView;
import app.ui.binding.TaskItemChildClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.adapter.common.CommonTaskListAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.unity.common.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TaskDetailsCommentFragment extends BaseFragment implements CancelSignUpView {

    Unbinder unbinder;
    CommonTaskListAdapter adapter;
    private List<String> items;

    @Inject
    DataRepository dataManager;

    @Inject
    CancelSignUpPresenter signUpPresenter;

    @BindView(R.id.rv_task)
    RecyclerView rvTask;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.teacher_details_list_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Injection must precede attachView, because signUpPresenter is null until it runs.
        getComponent().inject(this);
        signUpPresenter.attachView(this);

        WrapContentLinearLayoutManager wrapContentLinearLayoutManager= new WrapContentLinearLayoutManager(getActivity());
        items= new ArrayList<String>();
        for (int i = 0; i < 10; i++) {
            items.add(String.valueOf(i));
        }
        rvTask.setLayoutManager(wrapContentLinearLayoutManager);
        adapter = new CommonTaskListAdapter(getActivity());
        rvTask.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new TaskItemChildClickListener(getActivity(), dataManager) {
            @Override
            public void onTaskApply(int position, String id) {
                signUp(position);
            }
        });
        return view;
    }

    /**
     * Shared between signUp and the success callback; a later tap overwrites it before an earlier
     * reply arrives.
     */
    int position;

    /**
     * 撤销报名
     */
    private void signUp(int position) {
        this.position = position;
        Map<String, String> param = new HashMap<>();
        // Reads the tapped row straight from the adapter, so the adapter must hold at least
        // position + 1 rows.
        param.put("infoId", adapter.getItem(position).getId());
        param.put("type", "1");
        param.put("userId", dataManager.getUserCache().getString("user_id"));
        signUpPresenter.loadCacelSignUp(param);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rvTask through the binding.
        unbinder.unbind();
    }

    /**
     * 撤销报名
     */
    @Override
    public void cancelSignUpSuccess(Response response) {
        // Skips the update if the adapter no longer holds the stored row.
        if (adapter != null && adapter.getData().size() > position) {
            adapter.getItem(position).setAuditStatus("6");
            adapter.notifyDataSetChanged();
        }
    }
}
