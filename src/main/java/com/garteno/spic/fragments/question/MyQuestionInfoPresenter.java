/*
 * Fetches one page of data through DataRepository.getMyAnswerByPage for a MyQuestionInfoView and
 * hands the parsed model to showMyQuestionInfoList. A load requires an attached view. The single
 * subscription field tracks the latest request so it can be cancelled when a new load starts or
 * the view detaches.
 */
package com.garteno.spic.fragments.question;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.question.MyQuestionInfoListModel;

import java.util.Map;

import javax.inject.Inject;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class MyQuestionInfoPresenter  extends BasePresenter<MyQuestionInfoView> {

    /**
     * Holds only the most recent request; each load overwrites it.
     */
    private Subscription subscription;
    private final DataRepository dataManager;

    @Inject
    public MyQuestionInfoPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(MyQuestionInfoView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Null until the first load; unsubscribing stops a pending response from being delivered
        // after detach.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    //获取问题
    public void loadMyQuestionInfoDetail(Map<String, String> params) {
        checkViewAttached();
        // Drops the previous request before the new one replaces it in subscription.
        CountdownUtils.unsubscribe(subscription);
        Observable<MyQuestionInfoListModel> observable = dataManager.getMyAnswerByPage(params);
        Request2.ApiRequest<MyQuestionInfoListModel> request = new Request2.ApiRequest<>(observable, new ResponseCallback<MyQuestionInfoListModel>() {
            @Override
            public void onSuc(MyQuestionInfoListModel myQuestionInfoListModel) {
                getMvpView().showMyQuestionInfoList(myQuestionInfoListModel);
            }

        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
