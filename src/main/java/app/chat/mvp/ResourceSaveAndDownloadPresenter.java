/*
 * Presenter that adds the current user's id to a map supplied by the caller, sends it through
 * dataManager.bindAccount, and passes a successful Response to ResourceSaveMvpView. The request is
 * kept in subscription so detachView can unsubscribe it.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import javax.inject.Inject;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class ResourceSaveAndDownloadPresenter extends BasePresenter<ResourceSaveMvpView> {

    private final DataRepository dataManager;
    private Subscription subscription;

    @Inject
    public ResourceSaveAndDownloadPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ResourceSaveMvpView mvpView) {
        super.attachView(mvpView);

    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }


    public void resourceSaveAndDownloadPresenter(Map<String, String> map) {
        // Writes userId into the caller's own map, overwriting any userId already there, so the
        // caller sees this change after the call.
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        Observable observable = dataManager.bindAccount(map);
        subscription = RequestExecutor.execute(new ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response data) {
                getMvpView().resourceSaveAndDownloadMvpView(data);
            }
        }));
    }

}
