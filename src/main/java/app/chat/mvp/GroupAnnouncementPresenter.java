/*
 * Requests group user data for a group id and passes the GetMsgGroupThUserRs result to a
 * GroupAnnouncementView. groupAnnoucedPresenter puts the id into a map and calls
 * dataManager.getGroupThUsers. It then executes the request and stores the Subscription that
 * detachView cancels.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.task.GetMsgGroupThUserRs;

import java.util.HashMap;
import java.util.Map;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

/**
 * 群公告
 */
public class GroupAnnouncementPresenter extends BasePresenter<GroupAnnouncementView> {
    private final DataRepository dataManager;

    /**
     * Holds the latest request only, so detachView can cancel it.
     */
    private Subscription subscription;

    @javax.inject.Inject
    public GroupAnnouncementPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GroupAnnouncementView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void groupAnnoucedPresenter(String easemobGroupId) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        // The map holds one key, easemobGroupId, with the argument as its value.
        Map<String,String>map=new HashMap<>();
        map.put("easemobGroupId",easemobGroupId);
        Observable<GetMsgGroupThUserRs> observable = dataManager.getGroupThUsers(map);
        // No view, loading flag or error callback is attached; only the success path is defined.
        ApiRequest<GetMsgGroupThUserRs> apiRequest = new ApiRequest<GetMsgGroupThUserRs>(observable, new ResponseCallback<GetMsgGroupThUserRs>() {
            @Override
            public void onSuc(GetMsgGroupThUserRs data) {
                getMvpView().getMsgGroupThUserRs(data);
            }
        });
        subscription = RequestExecutor.execute(apiRequest);
    }
}
