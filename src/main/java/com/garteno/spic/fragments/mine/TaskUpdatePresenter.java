/*
 * Sends a task status update through DataRepository and, on success, calls UpdateTaskView's
 * updateTaskSuccess with the same map. One Subscription field tracks the request in flight; each
 * call replaces it, and detachView unsubscribes it.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import javax.inject.Inject;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Subscription;

public class TaskUpdatePresenter extends BasePresenter<UpdateTaskView>
{
	private final DataRepository dataManager;
	private Subscription subscription;

	@Inject
	public TaskUpdatePresenter(DataRepository loginService)
	{
		this.dataManager = loginService;
	}

	@Override
	public void attachView(UpdateTaskView mvpView)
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

	/**
	 * 修改任务完成情况、进度
	 */
	public void taskUpdateTask(final Map<String, String> map)
	{
		checkViewAttached();
		CountdownUtils.unsubscribe(subscription);
		// The map is sent as given, with nothing added. The same object is handed back on success,
		// so changes made to it in the meantime show up in the callback.
		ApiRequest request = dataManager.updateTaskStatus(map, getMvpView());
		request.setCallback(new ResponseCallback<Response>() {

			@Override
			public void onSuc(Response dataList)
			{
				getMvpView().updateTaskSuccess(map);
			}
		});

		subscription = RequestExecutor.execute(request);
	}
}
