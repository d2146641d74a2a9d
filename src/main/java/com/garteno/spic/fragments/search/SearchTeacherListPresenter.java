/*
 * Runs the keyword search for mentors or tasks on behalf of a SearchTeacherListView and returns
 * the result through searchResultResponse. A non-empty keyword becomes a network request. Its
 * subscription is kept so that the next search or detachView can end it. An empty keyword
 * short-circuits to a locally built empty result.
 */
package com.garteno.spic.fragments.search;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.task.TaskGetMetorOrTaskByKeyWordsModel;

import java.util.ArrayList;
import java.util.Map;

import rx.Subscription;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;

import javax.inject.Inject;

public class SearchTeacherListPresenter extends BasePresenter<SearchTeacherListView> {

    private DataRepository dataManager;
    private Subscription subscription;
    @Inject
    public SearchTeacherListPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(SearchTeacherListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if(subscription!=null)
            subscription.unsubscribe();
    }

    /**
     * 按关键字搜索导师或任务
     *
     * */
    public void requestTasketMetorOrTaskByKeyWords(Map<String,String> p) {
        cancelPendingRequest();
        // The previous subscription is passed to CountdownUtils.unsubscribe before a new one
        // overwrites it below.
        CountdownUtils.unsubscribe(subscription);
        if(!StringUtils.isEmpty((CharSequence) p.get("keyWords"))){
            // Adds the current user id to the caller's own map, so that map object is changed.
            p.put("userId", dataManager.getUserCache().getString("user_id"));
            Request2.ApiRequest request  = dataManager.getMetorOrTaskByKeyWords(p);
            request.setCallback(new ResponseCallback<TaskGetMetorOrTaskByKeyWordsModel>() {
                @Override
                public void onSuc(TaskGetMetorOrTaskByKeyWordsModel taskGetMetorOrTaskByKeyWordsModel) {
                    getView().searchResultResponse(taskGetMetorOrTaskByKeyWordsModel);
                }
            });
            // The view is given to the request and loading is shown. The result reaches the view
            // only through onSuc.
            request.setBaseMvpView(getView());
            request.setShowLoading(true);
            subscription = RequestExecutor.execute(request);
        }else {
            // With an empty keyword no request is made. An empty model that echoes the page index
            // and size, with total page "0", goes straight to the view, which then shows its empty
            // state and stops load-more.
            TaskGetMetorOrTaskByKeyWordsModel model = new TaskGetMetorOrTaskByKeyWordsModel();
            model.setPageIndex(p.get("pageIndex"));
            model.setPageSize(p.get("pageSize"));
            model.setTotalPage("0");
            model.setMentorsList(new ArrayList<>());
            model.setTasksList(new ArrayList<>());
            getView().searchResultResponse(model);
        }

    }
}
