/*
 * Loads a page of the user's questions through DataRepository.getMyQuestions and passes the result
 * to the attached MyQuestionListView. A load requires an attached view. The subscription field
 * keeps the latest request, so a new load or detachView can cancel it.
 */
package com.garteno.spic.fragments.question;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.question.MyQuestionListModel;

import java.util.Map;

import javax.inject.Inject;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class MyQuestionListPresenter  extends BasePresenter<MyQuestionListView> {

    private Subscription subscription;
    private final DataRepository dataManager;

    @Inject
    public MyQuestionListPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(MyQuestionListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Skips unsubscribe when no load has run yet, since subscription starts null.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }


    //获取问题列表
    public void loadMyQuestionInfoDetail(Map<String, String> params) {
        checkViewAttached();
        // Clears the earlier request before this one is stored, so detachView only has to cancel
        // the latest.
        CountdownUtils.unsubscribe(subscription);
        Observable<MyQuestionListModel> observable = dataManager.getMyQuestions(params);
        Request2.ApiRequest<MyQuestionListModel> request = new Request2.ApiRequest<>(observable, new ResponseCallback<MyQuestionListModel>() {
            @Override
            public void onSuc(MyQuestionListModel myQuestionListModel) {
                getMvpView().showMyQuestionList(myQuestionListModel);

            }

        });
        request.setBaseMvpView(getMvpView());
        // The loading indicator is tied to the view set just above.
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
