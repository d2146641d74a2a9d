/*
 * Shows a paged list of related users in a RecyclerView with pull-to-refresh and load-more. Pages
 * are requested through RelationListPresenter and arrive in getBeanList, which replaces the list
 * for page 1 and appends otherwise. Tapping a row's tv_notify view sends a remind, calls
 * TeacherViewUtils.worshipTeacher or requests a delete, depending on the row's status. Tapping
 * elsewhere opens teacher details. RemindSuccess and deleteItem patch the adapter's rows in place.
 * The refresh listener and getBeanList share pageIndex and totalPage2 to decide when load-more
 * stops.
 */
package com.garteno.spic.fragments.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.navigation.UIHelper;
import com.garteno.spic.R;
import com.garteno.spic.adapter.MineMyTeacherReviewingListAdapter;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TeacherViewUtils;
import com.garteno.spic.unity.user.UserGetRelationUserInfos;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * <p>我的老师--审核中</p>
 */
public class MyTeacherReviewingListFragment extends BaseFragment implements RelationListView, TaskDeleteView, RemindView,
BaseQuickAdapter.OnItemChildClickListener
{

	Unbinder unbinder;
	@Inject
	DataRepository dataManager;
	@BindView(R.id.rv_task)
	RecyclerView rvTask;
	@BindView(R.id.trl_refresh)
	TwinklingRefreshLayout trlRefresh;

	@Inject
	MineMyTeacherReviewingListAdapter adapter;

	/**
	 * Page number of the latest request. Refresh resets it to 1 and load-more increments it before
	 * loading; getBeanList reads it to choose between replacing and appending.
	 */
	int pageIndex = 1;
	/**
	 * Page count from the last response. It starts at 0, so load-more is refused until a first
	 * page has arrived.
	 */
	int totalPage2 = 0;
	@Inject
	RelationListPresenter relationListPresenter;
	@Inject
	TaskDeletePresenter deleteItemPresenter;
	@Inject
	RemindPresenter remindPresenter;

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.common_viewpager_title_item, container, false);
		// Injection must run before the presenters are attached, since the @Inject fields stay
		// null until then.
		getComponent().inject(this);
		deleteItemPresenter.attachView(this);
		relationListPresenter.attachView(this);
		remindPresenter.attachView(this);
		unbinder = ButterKnife.bind(this, rootView);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		rvTask.setLayoutManager(linearLayoutManager);
		rvTask.setAdapter(adapter);
		adapter.bindToRecyclerView(rvTask);

		initRefreshLayout();

		adapter.setOnItemChildClickListener(this);

		return rootView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		unbinder.unbind();
	}


	private void initRefreshLayout()
	{
		// Requires the fragment's arguments, because with no Bundle set getArguments() returns
		// null and this line throws. The value is captured once and reused by every later refresh
		// and load-more.
		String status = getArguments().getString("param");
		trlRefresh.setOnRefreshListener(new RefreshListenerAdapter()
		{
			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout)
			{
				refreshLayout.setEnableLoadmore(true);
				pageIndex = 1;
				loadStudents(pageIndex, status);
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout)
			{
				// Load-more is refused once pageIndex has reached totalPage2. It then
				// stays off until the next refresh.
				if (pageIndex >= totalPage2)
				{
					refreshLayout.finishLoadmore();
					refreshLayout.setEnableLoadmore(false);
					return;
				}
				// With totalPage2 = 3, load-more moves pageIndex from 1 to 2, then from 2 to 3.
				// The next attempt finds 3 >= 3 and stops.
				pageIndex++;
				loadStudents(pageIndex, status);
			}
		});
		//第一进来就刷新一次，显示数据
		trlRefresh.startRefresh();
	}

	/**
	 * 加载数据
	 *
	 * @param pageIndex 页码
	 * @param status    状态
	 */
	public void loadStudents(int pageIndex, String status)
	{
		Map<String, String> map = new HashMap<>();
		map.put("pageIndex", String.valueOf(pageIndex));
		map.put("pageSize", "10");
		// String.valueOf turns a null status into the text "null" rather than failing.
		map.put("status", String.valueOf(status));
		map.put("type", "1");
		map.put("userId", dataManager.getUserCache().getString("user_id", ""));
		relationListPresenter.loadStudentsList(map);
	}

	@Override
	public void getBeanList(UserGetRelationUserInfos listBeans)
	{
		// Updated before the branch, so the load-more check sees the page count from the newest
		// response.
		totalPage2 = StringUtils.parseIntOrZero(listBeans.getTotalPage());
		if (pageIndex == 1)
		{
			// trlRefresh becomes null once onDestroyView has unbound the views, so a response
			// arriving after that skips the refresh call.
			if (trlRefresh != null)
			{
				trlRefresh.finishRefreshing();
			}
			adapter.setNewData(listBeans.getUserList());
			if (listBeans.getUserList().size() == 0)
			{
				adapter.setEmptyView(R.layout.view_response_data_monter_empty);
			}
		}
		else
		{
			if (trlRefresh != null)
			{
				trlRefresh.finishLoadmore();
			}
			adapter.addData(listBeans.getUserList());
		}

	}

	@Override
	public void RemindSuccess(Map<String, String> map)
	{
		List<UserGetRelationUserInfos.UserListBean> data = adapter.getData();
		int length = data.size();
		for (int i = 0; i < length; i++)
		{
			UserGetRelationUserInfos.UserListBean listBean = data.get(i);
			// Only the first row whose id equals mentorId is marked. An empty or missing mentorId
			// marks nothing, yet the list is still redrawn.
			if (!TextUtils.isEmpty(map.get("mentorId")) && map.get("mentorId").equals(listBean.getId()))
			{
				// Setting hasRemind to "1" keeps onItemChildClick from sending another remind for
				// this row, since a remind needs "2".
				listBean.setHasRemind("1");
				break;
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void deleteItem(List<String> ids)
	{
		List<UserGetRelationUserInfos.UserListBean> data = adapter.getData();
		int length = ids.size();
		for (int i = 0; i < length; i++)
		{
			String id = ids.get(i);
			// data.size() is re-read on each pass because adapter.remove(j) removes from this same
			// list. Each id removes at most one row, the first match.
			for (int j = 0; j < data.size(); j++)
			{
				UserGetRelationUserInfos.UserListBean item = data.get(j);
				if (!TextUtils.isEmpty(id) && id.equals(item.getId()))
				{
					adapter.remove(j);
					break;
				}
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
	{
		UserGetRelationUserInfos.UserListBean listBean = (UserGetRelationUserInfos.UserListBean) adapter.getData().get(position);

		if (view.getId() == R.id.tv_notify)
		{
			// A remind is sent only when status is "1" and hasRemind is "2"; any other hasRemind
			// value makes the tap do nothing.
			if ("1".equals(listBean.getStatus()))
			{
				if ("2".equals(listBean.getHasRemind()))
				{
					Map<String, String> map = new HashMap<>();
					map.put("mentorId", listBean.getId());
					map.put("mentorName", listBean.getName());
					map.put("messageType", "1");
					//这里不是任务，暂时没有
					map.put("task_id", "");
					map.put("taskName", "");
					remindPresenter.requestAddRemind(map);
				}
			}
			else if ("3".equals(listBean.getStatus()))
			{
				//膜拜
				TeacherViewUtils.worshipTeacher(getActivity(), listBean.getId(), dataManager.getUserCache().get("user_id"));
			}
			else if ("4".equals(listBean.getStatus()))
			{
				//删除
				List<String> list = new ArrayList<>();
				list.add(listBean.getId());
				deleteItemPresenter.requestDeleteItem(list);
			}

		}
		else
		{
			//老师详情
			UIHelper.showTeacherDetailsActivity((Context) getActivity(), listBean.getId());
		}
	}
}
