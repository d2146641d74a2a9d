/*
 * Presenter that sends addUserFavourClassTypeByBath with an Object-valued map and passes the
 * Response to addUserFavourClassTypeBy. Here the repository builds the ApiRequest itself, and this
 * presenter only adds the callback and the view before executing it. The single subscription is
 * replaced on each call and unsubscribed on detach.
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
import rx.Subscription;

public class FavourClassTypePresenter extends BasePresenter<FavourClassTypeView> {
    /**
     * This field is not final, unlike the repository fields of the other presenters, though only
     * the constructor assigns it.
     */
    private DataRepository repository;

    @javax.inject.Inject
    public FavourClassTypePresenter(DataRepository repository) {
        this.repository = repository;
    }

    private Subscription subscription;

    @Override
    public void attachView(FavourClassTypeView view) {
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
     * The map passes straight to the repository and is not modified here.
     */
    public void addUserFavourClassTypeByBathPresenter(Map<String, Object> map) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        // The repository returns a ready ApiRequest rather than an Observable, so the callback is
        // attached afterwards with setCallback.
        Request2.ApiRequest<Response> request = repository.addUserFavourClassTypeByBath(map);
        request.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                getMvpView().addUserFavourClassTypeBy(response);
            }
        });
        // No setShowLoading call is made, unlike in the comment, admire, delete and list
        // presenters.
        request.setBaseMvpView(getMvpView());
        subscription = RequestExecutor.execute(request);
    }


}
