/*
 * Submits a caller-supplied parameter map for the cached user and hands the Response to a
 * ResourceSaveView. resourceSaveAndDownloadPresenter adds user fields to the map and sends it via
 * dataManager.unbindAccount through RequestExecutor, with loading shown. It keeps the Subscription
 * that detachView cancels.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class ResourceSavePresenter extends BasePresenter<ResourceSaveView> {

    private final DataRepository dataManager;

    private Subscription subscription;

    @javax.inject.Inject
    public ResourceSavePresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ResourceSaveView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void resourceSaveAndDownloadPresenter(Map<String, String> map) {
        checkViewAttached();
        // The old subscription is handed over before the field is replaced.
        CountdownUtils.unsubscribe(subscription);
        // The caller's map is changed in place: createUser and objId both get the user_id value
        // from the user cache, replacing anything the caller put under those keys. The map must
        // therefore be non-null and mutable.
        map.put("createUser", dataManager.getUserCache().getString("user_id"));
        map.put("objId", dataManager.getUserCache().getString("user_id"));
        Observable<Response> observable = dataManager.unbindAccount(map);
        ApiRequest<Response> apiRequest = new ApiRequest<Response>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response data) {
                getMvpView().resourceSaveMsgResourceMvpView(data);
            }
        });
        apiRequest.setBaseMvpView(getMvpView());
        apiRequest.setShowLoading(true);
        subscription = RequestExecutor.execute(apiRequest);
    }
}
