/*
 * Fetches a user description and passes it to the UserDataView. getUserData gets an ApiRequest
 * from the repository using the caller's map, registers a success callback, and runs it. The
 * Subscription is kept so that detachView can unsubscribe it.
 */
package app.person;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.login.UserQueryUserDescp;

import java.util.Map;

import javax.inject.Inject;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Subscription;

public class UserDataPresenter extends BasePresenter<UserDataView> {

    private DataRepository dataManager;
    /**
     * Tracks only the latest request, and is null before the first getUserData call.
     */
    private Subscription subscription;

    @Inject
    public UserDataPresenter(DataRepository dataRepository) {
        this.dataManager = dataRepository;
    }

    @Override
    public void attachView(UserDataView view) {
        super.attachView(view);
    }

    //生命周期处理
    @Override
    public void detachView() {
        super.detachView();
        // A detach before any request finds this field null and skips the unsubscribe.
        if (subscription != null)
            subscription.unsubscribe();        //解除绑定
    }


    public void getUserData(final Map<String, String> map) {
        checkViewAttached();
        // The earlier subscription goes to CountdownUtils before the field is replaced.
        CountdownUtils.unsubscribe(subscription);
        ApiRequest<UserQueryUserDescp> request = dataManager.loadCourseDetail(map);
        request.setCallback(new ResponseCallback<UserQueryUserDescp>() {
            @Override
            public void onSuc(UserQueryUserDescp userQueryUserDescp) {
                // The view is looked up at reply time.
                getMvpView().getData(userQueryUserDescp);
            }
        });
        // Only a success callback is attached; this request gets no view and no loading flag.
        subscription = RequestExecutor.execute(request);
    }
}
