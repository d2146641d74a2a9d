/*
 * Sends a user-data update tagged with the current user's id and passes the server reply to the
 * UpdateDataView. userUpdateData adds the id from the user cache, builds the request, and attaches
 * the callback and the view. The Subscription is kept so that detachView can unsubscribe it.
 */
package app.person;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import javax.inject.Inject;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Subscription;

public class UserDataUpdatePresenter extends BasePresenter<UpdateDataView> {

    private DataRepository dataManager;
    /**
     * Latest request only; null until userUpdateData runs.
     */
    private Subscription subscription;

    @Inject
    public UserDataUpdatePresenter(DataRepository dataRepository) {
        this.dataManager = dataRepository;
    }

    @Override
    public void attachView(UpdateDataView view) {
        super.attachView(view);
    }

    //生命周期处理
    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null)
            subscription.unsubscribe();        //解除绑定
    }

    public void userUpdateData(final Map<String, String> map) {
        checkViewAttached();
        // The earlier subscription goes to CountdownUtils before it is replaced.
        CountdownUtils.unsubscribe(subscription);
        //带上当前用户的id
        map.put("id", dataManager.getUserCache().get("user_id"));
        // The put above writes into the caller's own map and replaces any "id" it already had, so
        // {"name":"A"} is sent as {"name":"A","id":<cached user_id>}. It must happen before the
        // map is read here.
        ApiRequest<Response> request = dataManager.loadCourseList(map);
        request.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                // The view is looked up when the reply arrives.
                getMvpView().updateData(response);
            }
        });
        request.setBaseMvpView(getMvpView());
        subscription = RequestExecutor.execute(request);
    }
}
