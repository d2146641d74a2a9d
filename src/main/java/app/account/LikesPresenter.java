/*
 * Binds the user's chosen interests on the server and reports the Response to an attached
 * LikesView. requestBindLikes adds the cached user id to the caller's parameters, builds the
 * request through the repository and stores its subscription, which detachView later unsubscribes.
 */
package app.account;

import app.di.annotation.ApplicationScope;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import rx.Subscription;
import javax.inject.Inject;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;

/**
 * 
 * <b> 绑定我喜欢</b>
 * <br>--------------------------------------
 *
 */

@ApplicationScope
public class LikesPresenter extends BasePresenter<LikesView> {

    private Subscription subscription;
    private DataRepository dataSource;

    @Inject
    public LikesPresenter(DataRepository dataSource) {
        this.dataSource = dataSource;
    }


    @Override
    public void attachView(LikesView view) {
        super.attachView(view);
    }


    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null)
            subscription.unsubscribe();
    }


    public void requestBindLikes(Map<String, Object> params) {
        checkViewAttached();
        // Called while the field still references the previous request, before it is replaced
        // below.
        CountdownUtils.unsubscribe(subscription);
        // Unlike the education and work presenters, this reads "user_id" through getString with ""
        // as its default rather than getValue. The caller's map must be mutable.
        params.put("userId", dataSource.getUserCache().getString("user_id", ""));
        Request2.ApiRequest apiRequest = dataSource.addUserInterest(params);
        apiRequest.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response data) {
                getMvpView().bindLikesRespose(data);
            }

        });
        apiRequest.setBaseMvpView(getMvpView());
        subscription = RequestExecutor.execute(apiRequest);
    }

}
