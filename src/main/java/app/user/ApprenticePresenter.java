/*
 * Submits a form through the repository's submitForm and hands the server response to the attached
 * view. loadApplyInfo adds the user id to the parameters, shows loading on the view, and stores
 * the subscription that detachView unsubscribes.
 */
package app.user;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import rx.Observable;
import rx.Subscription;

import javax.inject.Inject;
import network.RequestExecutor;
import network.ResponseCallback;
import network.Request2;

public class ApprenticePresenter extends BasePresenter<ApprenticeView> {
    private Subscription subscription;
    private final DataRepository dataSource;

    @Inject
    public ApprenticePresenter(DataRepository dataSource){
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(ApprenticeView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void loadApplyInfo(Map<String, Object> params){
        unsubscribeAll();
        CountdownUtils.unsubscribe(subscription);
        Observable<Response> observable=dataSource.submitForm(params);
        // The user id from the user cache is added after submitForm has already received params,
        // so whether the request carries it depends on when the repository reads the map.
        params.put("userId", dataSource.getUserCache().get("user_id"));
        Request2.ApiRequest mApiRequest = new Request2.ApiRequest<Response>(observable, new ResponseCallback<Response>() {

            @Override
            public void onSuc(Response responses) {
                getView().apprenticeSuccess(responses);
            }
        });
        // The view given to the request is the one attached when the call starts.
        mApiRequest.setBaseMvpView(getView());
        mApiRequest.setShowLoading(true);
        subscription = RequestExecutor.execute(mApiRequest);
    }

}
