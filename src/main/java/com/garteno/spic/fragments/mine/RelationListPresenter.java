/*
 * Loads the relation user list through DataRepository and hands each successful result to the
 * attached RelationListView's getBeanList. The caller builds the whole query map. One Subscription
 * field tracks the request in flight; each call replaces it, and detachView unsubscribes it.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.user.UserGetRelationUserInfos;

import java.util.Map;

import javax.inject.Inject;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Subscription;

public class RelationListPresenter extends BasePresenter<RelationListView>
{
	private final DataRepository dataManager;
	private Subscription subscription;

	@Inject
	public RelationListPresenter(DataRepository loginService)
	{
		this.dataManager = loginService;
	}

	@Override
	public void attachView(RelationListView mvpView)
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

	public void loadStudentsList(Map<String, String> map)
	{
		checkViewAttached();
		// The earlier subscription goes to CountdownUtils.unsubscribe before the field is
		// overwritten below, so it is not left untracked.
		CountdownUtils.unsubscribe(subscription);
		ApiRequest request = dataManager.getRelationUserInfos(map, getMvpView());
		request.setCallback(new ResponseCallback<UserGetRelationUserInfos>() {

			@Override
			public void onSuc(UserGetRelationUserInfos dataList)
			{
				getMvpView().getBeanList(dataList);
			}
		});

		subscription = RequestExecutor.execute(request);
	}
}
