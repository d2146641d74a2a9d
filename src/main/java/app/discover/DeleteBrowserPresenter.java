/*
 * Presenter for a MicroCourseDeleteView. loadDeleteBowser sends the map through deleteBrowser,
 * shows loading through the attached view, and passes the returned CountBean on. It keeps a single
 * subscription that is replaced on each call and unsubscribed when the view detaches.
 */
package app.discover;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.find.MicroCourseDeleteView;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.find.CountBean;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

/**
 * Sends a deleteBrowser request with an Object-valued map and reports the CountBean through
 * deleteSuccess.
 */
public class DeleteBrowserPresenter extends BasePresenter<MicroCourseDeleteView> {
    /**
     * This repository is the source of the deleteBrowser observable.
     */
    private final DataRepository repository;
    /**
     * The field stays null until the first delete request.
     */
    private Subscription subscription;

    @javax.inject.Inject
    public DeleteBrowserPresenter(DataRepository repository) {
        this.repository = repository;
    }
    @Override
    public void attachView(MicroCourseDeleteView view) {
        super.attachView(view);
    }
    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
    /**
     * The Map<String, Object> parameter allows values that are not strings, unlike the String maps
     * used by most presenters here.
     */
    public void loadDeleteBowser(Map<String, Object> map) {
        checkViewAttached();
        // The prior handle is passed to CountdownUtils before it is overwritten.
        CountdownUtils.unsubscribe(subscription);
        Observable<CountBean> count = repository.deleteBrowser(map);
        Request2.ApiRequest<CountBean> request = new Request2.ApiRequest<>(count, new ResponseCallback<CountBean>() {
            @Override
            public void onSuc(CountBean bean) {
                getMvpView().deleteSuccess(bean);
            }
        });
        // The view and the loading flag are set before the request is handed to RequestExecutor.
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
