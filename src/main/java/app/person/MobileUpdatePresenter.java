/*
 * Sends a mobile-number update and, on success, stores the new number in the repository's user
 * cache before notifying the MobileUpdateView. userUpdateMobile builds the request from the
 * caller's map and attaches the callback and the view. The Subscription it returns is kept so that
 * detachView can unsubscribe it.
 */
package app.person;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import javax.inject.Inject;

import app.di.annotation.ApplicationScope;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Subscription;

@ApplicationScope
public class MobileUpdatePresenter extends BasePresenter<MobileUpdateView> {

    private DataRepository dataManager;

    @Inject
    public MobileUpdatePresenter(DataRepository dataRepository) {
        this.dataManager = dataRepository;
    }

    /**
     * Only the latest request is tracked, and the field is null until userUpdateMobile runs.
     */
    private Subscription subscription;

    @Override
    public void attachView(MobileUpdateView view) {
        super.attachView(view);
    }

    //生命周期处理
    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null)
            subscription.unsubscribe();     //解除绑定
    }

    /**
     * The map is final because the success callback reads its "mobile" entry after the reply
     * arrives.
     */
    public void userUpdateMobile(final Map<String, String> map) {
        checkViewAttached();
        // The earlier subscription goes to CountdownUtils before it is replaced below.
        CountdownUtils.unsubscribe(subscription);
        ApiRequest<Response> request = dataManager.getUserProfile(map);
        request.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                //缓存新的手机号
                dataManager.getUserCache().put("Phone", map.get("mobile"));
                // The cache write above runs first, so the view is told only after "Phone" holds
                // the value taken from the map's "mobile" key.
                getMvpView().userUpdateMobileResponse(response);
            }
        });
        request.setBaseMvpView(getMvpView());
        // No show-loading flag is set on this request.
        subscription = RequestExecutor.execute(request);
    }
}
