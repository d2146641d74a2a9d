/*
 * Sends an add-friend request for the current user and passes the server Response to the attached
 * AddFriendMvpView. One subscription field holds the latest request. Each new call hands the
 * previous subscription to CountdownUtils.unsubscribe before overwriting the field, and detachView
 * unsubscribes it after the base detach.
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

public class AddFriendPresenter extends BasePresenter<AddFriendMvpView> {

    private final DataRepository dataManager;

    @javax.inject.Inject
    public AddFriendPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(AddFriendMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The field stays null until the first request, so the check avoids a NullPointerException
        // when the view detaches before any call.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
    private Subscription subscription;
    public void addFriendPresenter(final String userId){
        clearRequests();
        CountdownUtils.unsubscribe(subscription);
        Map<String, String> params = new HashMap<>();
        params.put("friendId",userId);
        // The requesting user's id comes from the cached user map under "user_id"; the friend id
        // is the caller's argument.
        params.put("userId", dataManager.getUserCache().get("user_id"));
        Observable<Response> observable = dataManager.addFriend(params);
        final Request2.ApiRequest<Response> request = new Request2
                .ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                getView().addFirendMvpView(response);
            }
        });
        // No error callback is set here, so only the success path reaches the view.
        request.setBaseMvpView(getView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
