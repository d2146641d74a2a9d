/*
 * Fetches one page of file resources, either for a group or for the current user, and hands the
 * ResourceList to ResourceListView. Both queries build the same map of objId, pageIndex, pageSize
 * and type and call getResourceList. They differ only in where objId comes from. The two methods
 * share one subscription field, so starting either one passes the pending one to
 * CountdownUtils.unsubscribe, and detachView unsubscribes it.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.chat.ResourceList;

import java.util.HashMap;
import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class ResourceListPresenter extends BasePresenter<ResourceListView> {

    private final DataRepository dataManager;

    @javax.inject.Inject
    public ResourceListPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ResourceListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Overwritten by each query, so at most one list request is tracked at a time.
     */
    private Subscription subscription;
    /**查询群内文件*/
    public void getResourceListByObj(String groupId , int pageIndex , String resourceType){
        clearRequests();
        CountdownUtils.unsubscribe(subscription);
        Map<String,String> params = new HashMap<>();
        params.put("objId",groupId);
        // The page index is sent as text. For example, page 2 of a group g with type t sends
        // objId=g, pageIndex="2", pageSize="20", type=t.
        params.put("pageIndex",String.valueOf(pageIndex));
        // Page size is fixed at 20 items for both group and user queries.
        params.put("pageSize","20");
        params.put("type",resourceType);
        Observable<ResourceList> observable = dataManager.getResourceList(params);
        final Request2.ApiRequest<ResourceList> request = new Request2
                .ApiRequest<>(observable, new ResponseCallback<ResourceList>() {
            @Override
            public void onSuc(ResourceList response) {
                getView().respResourceListMvpView(response);
            }
        });
        // On failure the view gets only an error message; respResourceListMvpView is not called.
        request.setErrorCallback(error -> getView().showError("文件列表失败"));
        request.setBaseMvpView(getView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }

    /**查询个人文件*/
    public void getResourceListByUser(int pageIndex , String resourceType){
        clearRequests();
        CountdownUtils.unsubscribe(subscription);
        Map<String,String> params = new HashMap<>();
        // The owner is the cached current user under "user_id" instead of a group id.
        params.put("objId",dataManager.getUserCache().get("user_id"));
        params.put("pageIndex",String.valueOf(pageIndex));
        params.put("pageSize","20");
        params.put("type",resourceType);
        Observable<ResourceList> observable = dataManager.getResourceList(params);
        final Request2.ApiRequest<ResourceList> request = new Request2
                .ApiRequest<>(observable, new ResponseCallback<ResourceList>() {
            @Override
            public void onSuc(ResourceList response) {
                getView().respResourceListMvpView(response);
            }
        });
        // Same failure handling as the group query.
        request.setErrorCallback(error -> getView().showError("文件列表失败"));
        request.setBaseMvpView(getView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
