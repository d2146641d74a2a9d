package app.discover;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.find.SpecialGetIdBean;

import java.util.Map;

import network.ErrorCallback;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;

/**
 * A presenter that loads the special ids.
 */
public class SpecialGetPresenter extends BasePresenter<SpecialGetView> {
    /**
     * Holds only the latest request. It is replaced by each load and cancelled in detachView.
     */
    private Subscription subscription;
    private final DataRepository dataManager;

    /**
     * constructor method with Dependency Injection
     *
     * @param dataManager the data manager(Repository)
     */
    @Inject
    public SpecialGetPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(SpecialGetView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * interact with dataManager to load the special ids
     *
     * @param Params the request parameters (not sent with this request)
     */
    public void loadSpecialGet(Map<String, String> Params) {

        clearSubscriptions();
        CountdownUtils.unsubscribe(subscription);

        // Params is not passed on. getSpecialList takes no arguments, so the result does not depend
        // on the map.
        Observable observable = dataManager.getSpecialList();
        Request2.ApiRequest<SpecialGetIdBean> request = new Request2.ApiRequest<>(observable, new ResponseCallback<SpecialGetIdBean>() {
            @Override
            public void onSuc(SpecialGetIdBean data) {
                getMvpView().showDiscoverGetModel(data);
            }

        });
        // A failure is reported as showDiscoverGetModel(null). The view treats null as "no data".
        request.setErrorCallback(new ErrorCallback() {
            @Override
            public void onFail(String status) {
                getMvpView().showDiscoverGetModel(null);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
