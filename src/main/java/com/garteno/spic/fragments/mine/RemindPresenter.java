/*
 * Sends an add-remind request for the current user through DataRepository and reports success to
 * the attached RemindView. requestAddRemind calls checkViewAttached first and keeps the running
 * request in subscription. detachView unsubscribes that request when the view goes away.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import javax.inject.Inject;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Subscription;

public class RemindPresenter extends BasePresenter<RemindView> {

    private Subscription subscription;
    private final DataRepository dataManager;

    @Inject
    public RemindPresenter(DataRepository dataStore) {
        this.dataManager = dataStore;
    }

    @Override
    public void attachView(RemindView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Adds the current user's id and name to the given parameters and sends the remind request.
     * @param map
     */
    public void requestAddRemind(final Map<String, String> map) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        // The caller's map is changed in place: userId and userName overwrite any entries with
        // those keys, so the map must be mutable. RemindSuccess later receives this same map with
        // both keys added.
        map.put("userId", dataManager.getUserCache().readString("user_id"));
        map.put("userName", UserHelper.getUserName());

        Request2.ApiRequest apiRequest = dataManager.addRemindInfo(map,getMvpView());

        apiRequest.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                getMvpView().RemindSuccess(map);
            }
        });
        // The new subscription replaces the field, so detachView can cancel only the latest
        // request.
        subscription = RequestExecutor.execute(apiRequest);
    }
}
