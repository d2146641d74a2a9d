/*
 * Loads the unread announcement for a group and hands the resulting GroupUnreadAffiche to the
 * attached GroupAnnounceView. It follows the same single-subscription pattern as the other
 * presenters: the field is replaced on each call and unsubscribed on detach.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.chat.GroupUnreadAffiche;

import java.util.HashMap;
import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class GroupAnnouncePresenter extends BasePresenter<GroupAnnounceView> {

    private final DataRepository dataManager;

    @javax.inject.Inject
    public GroupAnnouncePresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GroupAnnounceView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    private Subscription subscription;
    public void groupAnnoucedPresenter(String groupId){
        clearRequests();
        // The previous request's subscription is passed on before the field is overwritten at the
        // end of this method.
        CountdownUtils.unsubscribe(subscription);
        Map<String, String> notice = new HashMap<>();
        notice.put("groupId",groupId);
        Observable<GroupUnreadAffiche> observable = dataManager.getUnreadAffiche(notice);
        // Unlike the other requests, this one is built inline with no base view, no loading flag
        // and no error callback, so only success reaches the view.
        subscription = RequestExecutor.execute(new Request2.ApiRequest<>(observable, new ResponseCallback<GroupUnreadAffiche>() {
            @Override
            public void onSuc(GroupUnreadAffiche groupUnreadAffiche) {
                getView().groupAnnoucedNewMvpView(groupUnreadAffiche);
            }
        }));
    }

}
