/*
 * Deletes tags and, on success, returns the caller's own map and position to the TagDeleteView.
 * deleteTags gets the request from the repository, which is handed the view directly, sets a
 * success callback, and runs it. The Subscription is kept so that detachView can unsubscribe it.
 */
package app.plan.presenter;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import javax.inject.Inject;

import app.di.annotation.ApplicationScope;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Subscription;

@ApplicationScope
public class TagDeletePresenter extends BasePresenter<TagDeleteView> {

    private final DataRepository dataManager;

    @Inject
    public TagDeletePresenter(DataRepository dataRepository) {
        this.dataManager = dataRepository;
    }

    /**
     * Tracks only the latest request; null before the first deleteTags call.
     */
    private Subscription subscription;

    @Override
    public void attachView(TagDeleteView view) {
        super.attachView(view);
    }

    //生命周期处理
    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null)
            subscription.unsubscribe();     //解除绑定
    }

    /**
     * Both parameters are final because the success callback captures them.
     */
    public void deleteTags(final Map<String, String> map, final int position) {
        checkViewAttached();
        // The earlier subscription goes to CountdownUtils before it is overwritten.
        CountdownUtils.unsubscribe(subscription);
        // The view goes to the repository here instead of through setBaseMvpView.
        ApiRequest<Response> request = dataManager.deleteTags(map, getMvpView());
        request.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                // The response is not read; the view gets back exactly the map and position that
                // were passed in.
                getMvpView().deleteTagsSuccess(map, position);
            }
        });
        subscription = RequestExecutor.execute(request);
    }
}
