/*
 * Drives answer deletion for a DeleteAnswerView, one tracked request at a time.
 * requestAnswerDelete hands the previous subscription to CountdownUtils.unsubscribe, then builds a
 * request with the view attached and the loading flag set. It stores the subscription that
 * RequestExecutor returns. detachView unsubscribes it after the base class detaches the view, and
 * skips this when no request was ever sent.
 */
package app.question;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;

/**
 * Sends the given map to the repository's deleteAnswerById call and hands the plain Response to the
 * view on success.
 */
public class DeleteAnswerPresenter  extends BasePresenter<DeleteAnswerView> {
    private final DataRepository repository;
    private Subscription subscription;

    @Inject
    public DeleteAnswerPresenter(DataRepository repository) {
        this.repository=repository;
    }

    @Override
    public void attachView(DeleteAnswerView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    //编辑回答或回复
    public void requestAnswerDelete(Map<String,Object> map){
        cancelPending();
        CountdownUtils.unsubscribe(subscription);
        // The map goes to the repository as is; this method adds no fields to it.
        Observable<Response> observable=repository.deleteAnswerById(map);
        ApiRequest<Response> request = new ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                getView().deleteAnswerSuccess(response);
            }

        });
        // getView() is read here when the request is built, and again inside onSuc.
        request.setBaseMvpView(getView());
        request.setShowLoading(true);

        subscription=RequestExecutor.execute(request);
    }
}
