/*
 * Sends an add-opinion request for an attached AddOpinionView and reports the returned Response
 * back to it. requestAddOpinionsGetOPinions builds an observable from the repository and wraps it
 * with a success callback in an ApiRequest. It keeps the Subscription that RequestExecutor
 * returns, and detachView unsubscribes that stored subscription.
 */
package app.profile;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import network.RequestExecutor;
import network.Request2;
import network.ResponseCallback;

public class AddOpinionPresenter extends BasePresenter<AddOpinionView> {

    /**
     * Holds only the latest request's subscription, because each new call replaces it.
     */
    private Subscription subscription;
    private final DataRepository dataManager;

    @Inject
    public AddOpinionPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(AddOpinionView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }


    public void requestAddOpinionsGetOPinions(Map<String, Object> map) {
        checkViewAttached();
        // Hands the previous subscription to CountdownUtils before the field is overwritten below.
        CountdownUtils.unsubscribe(subscription);
        Observable<Response> observable = dataManager.addOpinionInfo(map);
        // Changes the caller's map here, after addOpinionInfo has already received it.
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        Request2.ApiRequest<Response> request = new Request2.ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response data) {
                getMvpView().userAddOPinionsSuccess(data);

            }


        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }


}
