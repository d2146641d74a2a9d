/*
 * Fetches a BatGetObjInfo built from an Android Intent and delivers it to a
 * GroupUpdateMemberListView. groupUpdateAdminePresenter hands the Intent to
 * dataManager.getBatObjByIntent. It runs the request through RequestExecutor with the view and
 * loading flag set, and keeps the Subscription that detachView cancels.
 */
package app.chat.mvp;

import android.content.Intent;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.chat.BatGetObjInfo;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class GroupUpdateAdminPresenter2 extends BasePresenter<GroupUpdateMemberListView> {
    public static final String ADD_ACTION = "add";
    public static final String REMOVE_ACTION = "remove";
    private final DataRepository dataManager;

    private Subscription subscription;

    @javax.inject.Inject
    public GroupUpdateAdminPresenter2(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GroupUpdateMemberListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }
    public void groupUpdateAdminePresenter(Intent intent) {
        checkViewAttached();
        // Called before the field is reassigned, so the earlier subscription is the one handed
        // over.
        CountdownUtils.unsubscribe(subscription);
        // The Intent goes straight to the repository; this class reads nothing from it.
        Observable<BatGetObjInfo> observable = dataManager.getBatObjByIntent(intent);
        ApiRequest<BatGetObjInfo> apiRequest = new ApiRequest<BatGetObjInfo>(observable, new ResponseCallback<BatGetObjInfo>() {
            @Override
            public void onSuc(BatGetObjInfo data) {
                // Unlike GroupAdminPresenter, this forwards the whole BatGetObjInfo rather than
                // only its result object.
                getMvpView().groupUpdateMemberListMvpView(data);
            }
        });
        apiRequest.setBaseMvpView(getMvpView());
        apiRequest.setShowLoading(true);
        subscription = RequestExecutor.execute(apiRequest);
    }
}
