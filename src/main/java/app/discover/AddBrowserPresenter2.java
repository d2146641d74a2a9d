/*
 * Presenter that hands a caller-built map to the repository's addStudyBrowserEntry call and gives
 * the Response to addBrowserSuccess. A single subscription field ties the calls together:
 * requestAddBrowser replaces it on every run, and detachView unsubscribes whichever one it holds
 * last.
 */
package app.discover;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

/**
 * Sends one addStudyBrowserEntry request and passes the raw Response to the attached view.
 */
public class AddBrowserPresenter2 extends BasePresenter<AddBrowserResponseView> {
    /**
     * Only the constructor sets this repository, and it is the source of every request.
     */
    private final DataRepository repository;

    @javax.inject.Inject
    public AddBrowserPresenter2(DataRepository repository) {
        this.repository = repository;
    }
    private Subscription subscription;
    @Override
    public void attachView(AddBrowserResponseView view) {
        super.attachView(view);
    }
    @Override
    public void detachView() {
        super.detachView();
        // The field is null until requestAddBrowser first runs, so a detach before any request
        // skips the unsubscribe.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
    public void requestAddBrowser( Map<String, String> map){
        checkViewAttached();
        // The previous handle, which may be null, goes to CountdownUtils before the field is
        // overwritten below.
        CountdownUtils.unsubscribe(subscription);
        Observable<Response> countsList = repository.addStudyBrowserEntry(map);
        // No base view or loading flag is set on this request, so only the onSuc callback is wired
        // to it.
        subscription = RequestExecutor.execute(new Request2.ApiRequest<>(countsList, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response t) {
                getMvpView().addBrowserSuccess(t);
            }
        }));

    }
}
