/*
 * Sends an add-browser request built from a parameter map through DataRepository and passes the
 * returned IdBean to the view's addBrowserSuccess. Each request call releases the previous one
 * first, and detachView unsubscribes the latest stored subscription.
 */
package app.discover;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.find.IdBean;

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
public class AddBrowserIdPresenter extends BasePresenter<AddBrowserIdView> {
    /**
     * Latest add-browser request; null until requestAddBrowser first runs, which is why detachView
     * checks it.
     */
    private Subscription subscription;
    private final DataRepository dataManager;
    /**
     * constructor method with Dependency Injection
     *
     * @param dataManager the data manager(Repository)
     */
    @Inject
    public AddBrowserIdPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(AddBrowserIdView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * interact with dataManager to execute addBrowser
     *
     * @param Params the data needed for request
     */
    public void requestAddBrowser(Map<String, String> Params) {

        // Hands the earlier request's handle to CountdownUtils before the field is replaced below.
        clearSubscriptions();
        CountdownUtils.unsubscribe(subscription);

        Observable observable = dataManager.addBrowser(Params);
        // Only a success callback is supplied; no view or loading flag is set on this request,
        // unlike the other presenters.
        subscription = RequestExecutor.execute(new Request2.ApiRequest<>(observable, new ResponseCallback<IdBean>() {
            @Override
            public void onSuc(IdBean data) {
                getMvpView().addBrowserSuccess(data);
            }
        }));

    }
}
