/*
 * Sends a delete-apply request through DataRepository and, once it succeeds, calls the attached
 * DeleteApplyView's deleteApplyResponse with the same parameter map. One Subscription field holds
 * the request in flight. Each new request replaces it, and detachView unsubscribes it.
 * getMvpView() is handed to the repository and called again on success, so a view is expected to
 * be attached.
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

public class DeleteApplyPresenter extends BasePresenter<DeleteApplyView>
{
	private final DataRepository dataManager;
	private Subscription subscription;

	@Inject
	public DeleteApplyPresenter(DataRepository loginService)
	{
		this.dataManager = loginService;
	}

	@Override
	public void attachView(DeleteApplyView mvpView)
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
	 * 删除申请
	 */
	public void requestDeleteApply(final Map<String, String> map)
	{
		checkViewAttached();
		CountdownUtils.unsubscribe(subscription);
		// The caller's map is changed in place. userId from the user cache is added here, so the
		// map handed back to deleteApplyResponse on success also carries it.
		map.put("userId", dataManager.getUserCache().get("user_id"));
		ApiRequest request = dataManager.deleteApplyInfo(map, getMvpView());
		request.setCallback(new ResponseCallback<Response>() {

			@Override
			public void onSuc(Response dataList)
			{
				getMvpView().deleteApplyResponse(map);
			}
		});

		subscription = RequestExecutor.execute(request);
	}
}
