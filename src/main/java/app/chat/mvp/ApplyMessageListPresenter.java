/*
 * Fetches the invite-message list for an ApplyMessageListView. loadApplyMessages wraps
 * dataManager.listInvites() in an ApiRequest, passes it to RequestExecutor and keeps the returned
 * Subscription. detachView cancels that Subscription, and a successful list reaches
 * applyMessageListResponseMvpView.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.hyphenate.chatuidemo.domain.InviteMessage;

import java.util.List;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class ApplyMessageListPresenter extends BasePresenter<ApplyMessageListView> {
    private final DataRepository dataManager;

    /**
     * Holds only the most recent request; each load overwrites it and detachView cancels it.
     */
    private Subscription subscription;

    @javax.inject.Inject
    public ApplyMessageListPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ApplyMessageListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The field is null until the first load, hence the check; unsubscribing keeps a late
        // response from being passed on after detach.
        if (subscription != null) subscription.unsubscribe();
    }

    public void loadApplyMessages() {
        checkViewAttached();
        // The older subscription is handed over here while the field still references it, because
        // the execute call below replaces that reference.
        CountdownUtils.unsubscribe(subscription);
        Observable<List<InviteMessage>> observable = dataManager.listInvites();
        ApiRequest<List<InviteMessage>> apiRequest = new ApiRequest<List<InviteMessage>>(observable, new ResponseCallback<List<InviteMessage>>() {
            @Override
            public void onSuc(List<InviteMessage> data) {
                getMvpView().applyMessageListResponseMvpView(data);
            }
        });
        apiRequest.setBaseMvpView(getMvpView());
        apiRequest.setShowLoading(true);
        subscription = RequestExecutor.execute(apiRequest);
    }
}
