/*
 * The presenter keeps one subscription across calls. Each loadDiscoverList run hands the old
 * subscription to CountdownUtils, builds a request from the DiscoverGetDiscoverListModel
 * observable whose success callback calls showBrowserList, and stores the new subscription.
 * detachView then unsubscribes it. The view is attached to each request, and loading is turned on
 * for each one.
 */
package app.discover;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.find.BrowserListView;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

/**
 * Loads the browsing history into a BrowserListView; the map goes to getBrowserList unchanged.
 */
public class DiscoverListPresenter2 extends BasePresenter<BrowserListView> {
    /**
     * The repository is set once and supplies the browser-list observable.
     */
    private final DataRepository repository;

    @javax.inject.Inject
    public DiscoverListPresenter2(DataRepository repository) {
        this.repository = repository;
    }
    /**
     * The field is null until loadDiscoverList first runs, so detachView checks it before
     * unsubscribing.
     */
    private Subscription subscription;

    @Override
    public void attachView(BrowserListView view) {
        super.attachView(view);
    }
    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
    public void loadDiscoverList(Map<String, String> map) {
        // The attachment check runs before the repository is queried.
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Observable<DiscoverGetDiscoverListModel> discoverlist = repository.getBrowserList(map);
        // On success the whole model goes to showBrowserList as it was received.
        Request2.ApiRequest<DiscoverGetDiscoverListModel> request = new Request2.ApiRequest<>(discoverlist, new ResponseCallback<DiscoverGetDiscoverListModel>() {
            @Override
            public void onSuc(DiscoverGetDiscoverListModel bean) {
                getMvpView().showBrowserList(bean);
            }
        });
        // The view and the loading flag go on the request before execute.
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
