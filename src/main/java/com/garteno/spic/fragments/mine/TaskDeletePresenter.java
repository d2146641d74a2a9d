/*
 * Deletes a list of tasks for the current user through DataRepository and reports the deleted ids
 * to the attached TaskDeleteView. requestDeleteItem keeps the running request in
 * deleteSubscription, and detachView unsubscribes it when the view goes away.
 */
package com.garteno.spic.fragments.mine;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Subscription;

public class TaskDeletePresenter extends BasePresenter<TaskDeleteView> {

    private Subscription subscription;
    private final DataRepository dataManager;

    private Subscription deleteSubscription;

    @Inject
    public TaskDeletePresenter(DataRepository dataStore) {
        this.dataManager = dataStore;
    }

    @Override
    public void attachView(TaskDeleteView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (deleteSubscription != null) {
            deleteSubscription.unsubscribe();
        }
    }

    /**
     * Deletes the given tasks and notifies the view on success.
     */
    public void requestDeleteItem(final List<String> taskIds) {
        checkViewAttached();
        // The previous delete subscription is handed to CountdownUtils before a new request
        // starts; the field is overwritten further down.
        CountdownUtils.unsubscribe(deleteSubscription);

        // Joins the ids with commas: ["7","9"] becomes "7,9," and the trailing comma is then
        // dropped to give "7,9". An empty list gives "" and skips the removal, and a null list
        // throws at size().
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < taskIds.size(); i++) {
            b.append(taskIds.get(i));
            b.append(",");
        }
        if (b.length() > 0) {
            b.deleteCharAt(b.length() - 1);
        }
        Map<String , String> map = new HashMap<>();
        map.put("tasksList" , b.toString());
        map.put("userId" , dataManager.getUserCache().getString("user_id",""));
        Request2.ApiRequest apiRequest = dataManager.deleteTask(map,getMvpView());

        apiRequest.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                // The callback passes the caller's own list, so the view sees any changes made to
                // that list after the request was sent.
                getMvpView().deleteItem(taskIds);
            }
        });

        deleteSubscription = RequestExecutor.execute(apiRequest);
    }
}
