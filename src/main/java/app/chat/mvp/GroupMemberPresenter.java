/*
 * Loads a group's members or its details from DataRepository and passes the result's ChatMember
 * list to GroupMemberView. Both methods report through getGroupMemberMvpView and share one
 * subscription field. Starting either one passes the other's pending subscription to
 * CountdownUtils.unsubscribe before overwriting it, and detachView unsubscribes the current one.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.chat.BatGetObjInfo;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class GroupMemberPresenter extends BasePresenter<GroupMemberView> {
        public static final String ADD ="add";
    public static final String REMOVE ="remove";

    private final DataRepository dataManager;

    @javax.inject.Inject
    public GroupMemberPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GroupMemberView mvpView) {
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
    /**
     * Fetches through loadGroupMembers and forwards only getResultObj() from the BatGetObjInfo
     * reply.
     */
    public void getGroupMemberPresenter(String groupId){
        clearRequests();
        CountdownUtils.unsubscribe(subscription);
        Observable<BatGetObjInfo> observable = dataManager.loadGroupMembers(groupId);
        final Request2.ApiRequest<BatGetObjInfo> request = new Request2
                .ApiRequest<>(observable, new ResponseCallback<BatGetObjInfo>() {
            @Override
            public void onSuc(BatGetObjInfo response) {
                getView().getGroupMemberMvpView(response.getResultObj());
            }
        });
        request.setErrorCallback(error -> getView().showError("申请失败"));
        request.setBaseMvpView(getView());
        // No loading flag is set for this request, unlike getGroupDetailsPresenter.
        subscription = RequestExecutor.execute(request);
    }

    /**
     * Uses getBatObjById instead of loadGroupMembers, but delivers its result through the same
     * view callback, so the view cannot tell which request answered.
     */
    public void getGroupDetailsPresenter(String groupId){
        clearRequests();
        CountdownUtils.unsubscribe(subscription);
        Observable<BatGetObjInfo> observable = dataManager.getBatObjById(groupId);
        final Request2.ApiRequest<BatGetObjInfo> request = new Request2
                .ApiRequest<>(observable, new ResponseCallback<BatGetObjInfo>() {
            @Override
            public void onSuc(BatGetObjInfo response) {
                getView().getGroupMemberMvpView(response.getResultObj());
            }
        });
        // A failure shows an error message and does not call getGroupMemberMvpView.
        request.setErrorCallback(error -> getView().showError("获取详情失败"));
        request.setBaseMvpView(getView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
