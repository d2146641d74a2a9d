/*
 * Loads a user's tasks page by page through DataRepository and passes each successful result to
 * TaskListView's getBeanList. loadTasks fills in the paging and user fields itself. One
 * Subscription field holds the request in flight, and detachView unsubscribes it.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.user.UserGetUserTaskByTypeModel;

import java.util.Map;

import javax.inject.Inject;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Subscription;

public class TaskListPresenter extends BasePresenter<TaskListView>
{
	private final DataRepository dataManager;
	private Subscription subscription;

	@Inject
	public TaskListPresenter(DataRepository loginService)
	{
		this.dataManager = loginService;
	}

	@Override
	public void attachView(TaskListView mvpView)
	{
		super.attachView(mvpView);
	}

	@Override
	public void detachView()
	{
		super.detachView();
		if (subscription != null)
		{
			subscription.unsubscribe();
		}
	}

	public void loadTasks(Map<String, String> map, int pageIndex)
	{
		checkViewAttached();
		CountdownUtils.unsubscribe(subscription);
		// These puts change the caller's map and overwrite any pageIndex, pageSize or userId
		// already in it. pageSize is fixed at 10, and userId is read with an empty-string default.
		map.put("pageIndex", String.valueOf(pageIndex));
		map.put("pageSize", "10");
		map.put("userId", dataManager.getUserCache().getString("user_id", ""));
		ApiRequest request = dataManager.getUserTaskByType(map, getMvpView());
		request.setCallback(new ResponseCallback<UserGetUserTaskByTypeModel>() {
			@Override
			public void onSuc(UserGetUserTaskByTypeModel taskModel)
			{
				getMvpView().getBeanList(taskModel);
			}
		});
		subscription = RequestExecutor.execute(request);

	}
}
