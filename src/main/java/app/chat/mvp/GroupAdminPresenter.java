/*
 * Fetches group admin information for an object id and hands the member list to a GroupAdminView.
 * getGroupAdminePresenter wraps dataManager.getBatObjInfo in an ApiRequest carrying an error
 * callback, the view and a loading flag. It executes the request and keeps the Subscription for
 * detachView to cancel.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.chat.BatGetObjInfo;

import network.Request2.ApiRequest;
import network.ErrorCallback;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class GroupAdminPresenter extends BasePresenter<GroupAdminView> {
    public static final String ADD_ACTION = "add";
    public static final String REMOVE_ACTION = "remove";
    private final DataRepository dataManager;

    /**
     * Latest request only; null before the first call.
     */
    private Subscription subscription;

    @javax.inject.Inject
    public GroupAdminPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GroupAdminView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }
    /**
     * 获取群管理员
     */
    public void getGroupAdminePresenter(String objId) {
        checkViewAttached();
        // The earlier subscription is passed on before the field is reassigned at the end.
        CountdownUtils.unsubscribe(subscription);
        Observable<BatGetObjInfo> observable = dataManager.getBatObjInfo(objId);
        ApiRequest<BatGetObjInfo> apiRequest = new ApiRequest<BatGetObjInfo>(observable, new ResponseCallback<BatGetObjInfo>() {
            @Override
            public void onSuc(BatGetObjInfo data) {
                // Only getResultObj() is passed on, so the view receives the member list rather
                // than the full response.
                getMvpView().getGroupAdmineMvpView(data.getResultObj());
            }
        });
        // On failure the view gets a fixed message through showError; the message does not depend
        // on the error object.
        apiRequest.setErrorCallback((ErrorCallback) error -> getMvpView().showError("获取成员失败"));
        apiRequest.setBaseMvpView(getMvpView());
        apiRequest.setShowLoading(true);
        subscription = RequestExecutor.execute(apiRequest);
    }
}
