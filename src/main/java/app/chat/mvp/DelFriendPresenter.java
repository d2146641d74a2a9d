/*
 * Deletes a friend on behalf of the cached user and reports the Response to a DelFriendView.
 * delFriendPresenter builds a parameter map and sends it via dataManager.getAfficheData through
 * RequestExecutor, with loading shown. detachView cancels the Subscription it keeps.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.HashMap;
import java.util.Map;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class DelFriendPresenter extends BasePresenter<DelFriendView> {
    private final DataRepository dataManager;

    /**
     * Null until delFriendPresenter first runs; afterwards it always refers to the latest request.
     */
    private Subscription subscription;

    @javax.inject.Inject
    public DelFriendPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(DelFriendView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void delFriendPresenter(String fId) {
        checkViewAttached();
        // The previous subscription is handed over before this call replaces it.
        CountdownUtils.unsubscribe(subscription);
        // The map carries friendId from the argument and userId from the user cache entry user_id.
        // A null fId is stored as is, since HashMap accepts null values.
        Map<String,String>map=new HashMap<>();
        map.put("friendId",fId);
        map.put("userId",dataManager.getUserCache().getString("user_id"));
        Observable<Response> observable =  dataManager.getAfficheData(map);
        ApiRequest<Response> apiRequest = new ApiRequest<Response>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response data) {
                getMvpView().delFirendMvpView(data);
            }
        });

        apiRequest.setBaseMvpView(getMvpView());
        apiRequest.setShowLoading(true);
        subscription = RequestExecutor.execute(apiRequest);
    }
}
