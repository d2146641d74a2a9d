package app.discover;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;

/**
 * A presenter that performs a addBrowser.
 */
public class AddBrowserPresenter extends BasePresenter<AddBrowserView> {
    /**
     * Holds only the latest request. It is replaced by each call and cancelled in detachView.
     */
    private Subscription subscription;
    private final DataRepository dataManager;
    /**
     * constructor method with Dependency Injection
     *
     * @param dataManager the data manager(Repository)
     */
    @Inject
    public AddBrowserPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(AddBrowserView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stops a pending callback from reaching a detached view.
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * interact with dataManager to execute addBrowser
     *
     * @param Params the data needed for request
     */
    public void requestAddBrowser(Map<String, String> Params) {

        clearSubscriptions();
        CountdownUtils.unsubscribe(subscription);

        // This sends dataManager.addStudyBrowser(Params), and its Response is what reaches
        // addBrowserSuccess.
        Observable observable = dataManager.addStudyBrowser(Params);
        // No base view, loading flag or error callback is set on this request.
        subscription = RequestExecutor.execute(new Request2.ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response data) {
                getMvpView().addBrowserSuccess(data);
            }
        }));

    }
}
