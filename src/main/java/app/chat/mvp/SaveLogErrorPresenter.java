/*
 * Sends an error code and message through the data layer and passes the Response to a
 * SaveLogErrorView. saveLogError builds the parameter map, calls dataManager.saveLogError and
 * executes the request with no loading flag or view attached. It keeps the Subscription that
 * detachView cancels.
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

public class SaveLogErrorPresenter extends BasePresenter<SaveLogErrorView> {
    private final DataRepository dataManager;

    /**
     * Latest request only; replaced on each saveLogError call.
     */
    private Subscription subscription;

    @javax.inject.Inject
    public SaveLogErrorPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(SaveLogErrorView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void saveLogError(String code, String errorMsg) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        // Four keys are sent: code and errorMsg from the arguments, a fixed device value of "2",
        // and loginname from the Phone entry in the user cache.
        Map<String,String>map=new HashMap<>();
        map.put("code",code);
        map.put("errorMsg",errorMsg);
        map.put("device", "2");
        map.put("loginname",dataManager.getUserCache().getString("Phone"));
        Observable<Response> observable = dataManager.saveLogError(map);
        ApiRequest<Response> apiRequest = new ApiRequest<Response>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response data) {
                getMvpView().saveLogErroMvpView(data);
            }
        });
        // Without setBaseMvpView or setShowLoading, the request is executed with only its success
        // callback.
        subscription = RequestExecutor.execute(apiRequest);
    }
}
