/*
 * Loads a discover class list for a parameter map from DataRepository and shows the result through
 * showDiscoverGetModel on the view. Success passes the ClassListBean; failure passes null, so the
 * view is called in both cases. A new load first releases the previous subscription, and
 * detachView unsubscribes the current one.
 */
package app.discover;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;

import java.util.Map;

import network.ErrorCallback;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;

/**
 * A presenter that loads a discover class.
 */
public class DiscoverGetPresenter extends BasePresenter<DiscoverModelView> {
    private Subscription subscription;
    private final DataRepository dataManager;

    /**
     * constructor method with Dependency Injection
     *
     * @param dataManager the data manager(Repository)
     */
    @Inject
    public DiscoverGetPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(DiscoverModelView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * interact with dataManager to load a discover class
     *
     * @param Params the data needed for request
     */
    public void loadDiscoverGet(Map<String, String> Params) {

        // The old request is released before the new one is built, so its handle is not lost when
        // the field is reassigned.
        clearSubscriptions();
        CountdownUtils.unsubscribe(subscription);

        // The raw Observable gets its element type, ClassListBean here, only from the callback it
        // is wrapped with below.
        Observable observable = dataManager.getDiscoverClassList(Params);
        Request2.ApiRequest<DiscoverGetDiscoverListModel.ClassListBean> request = new Request2.ApiRequest<>(observable, new ResponseCallback<DiscoverGetDiscoverListModel.ClassListBean>() {
            @Override
            public void onSuc(DiscoverGetDiscoverListModel.ClassListBean data) {
                getMvpView().showDiscoverGetModel(data);
            }
        });
        // The failure status string is ignored and the view gets null instead, so
        // showDiscoverGetModel must accept null.
        request.setErrorCallback(new ErrorCallback() {
            @Override
            public void onFail(String status) {
                getMvpView().showDiscoverGetModel(null);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        // The request is passed to execute as is, without the build() step the upload presenter
        // uses.
        subscription = RequestExecutor.execute(request);
    }
}
