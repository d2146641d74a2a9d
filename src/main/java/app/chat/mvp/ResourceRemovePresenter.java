/*
 * Deletes a file resource through DataRepository.removeResource and tells ResourceRemoveView which
 * resource was removed. One subscription field tracks the latest delete. Each call passes the
 * previous subscription to CountdownUtils.unsubscribe before replacing it, and detachView
 * unsubscribes it.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.HashMap;
import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class ResourceRemovePresenter extends BasePresenter<ResourceRemoveView> {
        private final DataRepository dataManager;

    @javax.inject.Inject
    public ResourceRemovePresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ResourceRemoveView mvpView) {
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
    /**删除文件*/
    public void removeResource(String resourceId , String resourceType ,String objId){
        clearRequests();
        CountdownUtils.unsubscribe(subscription);
        // The map holds the resource id, the owning object id and the resource type, all passed
        // through unchanged.
        Map<String,String> params = new HashMap<>();
        params.put("resourceId",resourceId);
        params.put("objId",objId);
        params.put("type",resourceType);
        Observable<Response> observable = dataManager.removeResource(params);
        final Request2.ApiRequest<Response> request = new Request2
                .ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                // The view receives the resourceId argument captured by this callback, not
                // anything read from the Response.
                getView().respResourceRemoveMvpView(resourceId);
            }
        });
        // A failed delete shows an error message and leaves the view's removal callback uncalled.
        request.setErrorCallback(error -> getView().showError("删除失败"));
        request.setBaseMvpView(getView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
