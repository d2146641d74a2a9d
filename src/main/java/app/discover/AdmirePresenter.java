/*
 * Presenter that sends an addAdmire request, toggling an admire on or off judging by the method
 * name, and gives the DiscoverAddAdmire result to successAdmire. It stamps the current user's id
 * onto the caller's map, shows loading through the attached view, and keeps one subscription that
 * detachView unsubscribes.
 */
package app.discover;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.find.DiscoverAddAdmire;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class AdmirePresenter extends BasePresenter<AdmireView> {
    private final DataRepository repository;
    /**
     * This field holds the latest request's handle and is replaced on every call.
     */
    private Subscription subscription;

    @javax.inject.Inject
    public AdmirePresenter(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(AdmireView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public void addOrCancelAdmireTaskTags(Map<String, String> map) {
        // This puts userId from the user cache into the caller's map, replacing any userId already
        // there. It runs before checkViewAttached, so the map is changed before the attachment
        // check, and the map must support put.
        map.put("userId", repository.getUserCache().getString("user_id"));
        checkViewAttached();
        // The previous subscription is handed to CountdownUtils before the new request starts.
        CountdownUtils.unsubscribe(subscription);
        Observable<DiscoverAddAdmire> admireList = repository.addAdmire(map);
        Request2.ApiRequest<DiscoverAddAdmire> request = new Request2.ApiRequest<>(admireList, new ResponseCallback<DiscoverAddAdmire>() {
            @Override
            public void onSuc(DiscoverAddAdmire discoverAddAdmire) {
                getMvpView().successAdmire(discoverAddAdmire);
            }
        });
        // The request is given the view and the loading flag before it is executed.
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
