/*
 * Presenter that runs a single request for a group id, built from dataManager.getGroupMembers, and
 * reports to GroupExitMvpView. A successful Response goes to groupExitMvpView. Any failure message
 * goes to groupExitErrorMvpView rather than the generic showError. The live request sits in
 * subscription, where the next call or detachView releases it.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import javax.inject.Inject;

import network.Request2.ApiRequest;
import network.ErrorCallback;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class GroupExitPresenter extends BasePresenter<GroupExitMvpView> {

    private final DataRepository dataManager;
    private Subscription subscription;

    @Inject
    public GroupExitPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GroupExitMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription!=null){
            subscription.unsubscribe();
        }
    }

    /**
     * Requires an attached view. The groupId is passed on unchanged, and any previous request is
     * released first.
     */
    public void groupExitPresenter(String groupId) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Observable observable = dataManager.getGroupMembers(groupId);
        ApiRequest<Response> request = new ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response data) {
                getMvpView().groupExitMvpView(data);
            }
        });
        request.setShowLoading(true);
        request.setBaseMvpView(getMvpView());
        // Failures go to the view's own error callback with the message as received, so the view
        // handles them apart from success.
        request.setErrorCallback(new ErrorCallback() {
            @Override
            public void onFail(String mes) {
                getMvpView().groupExitErrorMvpView(mes);
            }
        });
        subscription = RequestExecutor.execute(request);
    }

}
