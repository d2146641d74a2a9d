/*
 * Toggles a like: addOrCancelAdmireTaskTags adds the cached user id to the caller's params and
 * sends them to DataRepository.addLike through RequestExecutor with the loading flag set. It then
 * passes the result, plus that same params map, to the view's successAdmire. The subscription
 * field tracks the latest request. It is handed to CountdownUtils.unsubscribe on each new call and
 * unsubscribed on detachView.
 */
package app.question;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.find.DiscoverAddAdmire;

import java.util.Map;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;

public class AdmirePresenter extends BasePresenter<AdmireView> {
    private final DataRepository repository;
    private Subscription subscription;

    @Inject
    public AdmirePresenter(DataRepository repository) {
        this.repository=repository;
    }

    @Override
    public void attachView(AdmireView mvpView) {
        super.attachView(mvpView);

    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 问题赞点赞
     */
    public void addOrCancelAdmireTaskTags(final Map<String,String> params){
        cancelPending();
        CountdownUtils.unsubscribe(subscription);
        // Writes into the caller's map, so the map must be modifiable; the view later receives it
        // with this userId entry included.
        params.put("userId", repository.getUserCache().get("user_id"));
        Observable<DiscoverAddAdmire> observable = repository.addLike(params);
        ApiRequest<DiscoverAddAdmire> request = new ApiRequest<>(observable, new ResponseCallback<DiscoverAddAdmire>() {
            @Override
            public void onSuc(DiscoverAddAdmire discoverAddAdmireModel) {
                getView().successAdmire(discoverAddAdmireModel,params);
            }

        });
        request.setBaseMvpView(getView());
        request.setShowLoading(true);

        // Kept so that a later call or detachView can reach this request.
        subscription=RequestExecutor.execute(request);
    }
}
