/*
 * Sends an add-answer request: requestAddAnswerOrReply passes the caller's map to
 * DataRepository.addQuestionAnswer, wraps the Observable in an ApiRequest with the loading flag
 * set, and runs it through RequestExecutor. On success the AddQuestionAnswerModel goes to the
 * view's addQuestionAnswerSuccess. The subscription field holds the latest request. Each call
 * hands it to CountdownUtils.unsubscribe first, and detachView unsubscribes it after the base
 * class detaches the view.
 */
package app.question;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.question.AddQuestionAnswerModel;

import java.util.Map;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;

public class AddAnswerPresenter extends BasePresenter<AddQuestionAnswerView> {
    private final DataRepository repository;
    private Subscription subscription;

    @Inject
    public AddAnswerPresenter(DataRepository repository) {
        this.repository=repository;
    }

    @Override
    public void attachView(AddQuestionAnswerView mvpView) {
        super.attachView(mvpView);

    }

    @Override
    public void detachView() {
        super.detachView();
        // The null check covers a presenter that is detached before it ever sent a request.
        if (subscription != null) subscription.unsubscribe();
    }

    public void requestAddAnswerOrReply(Map<String, Object> addData){
        cancelPending();
        CountdownUtils.unsubscribe(subscription);
        Observable<AddQuestionAnswerModel> observable=repository.addQuestionAnswer(addData);
        ApiRequest<AddQuestionAnswerModel> request = new ApiRequest<>(observable, new ResponseCallback<AddQuestionAnswerModel>() {
            @Override
            public void onSuc(AddQuestionAnswerModel addQuestionAnswerModel) {
                getView().addQuestionAnswerSuccess(addQuestionAnswerModel);
            }
        });
        request.setBaseMvpView(getView());
        request.setShowLoading(true);

        // Stored so that the next call or detachView can reach this request.
        subscription=RequestExecutor.execute(request);
    }
}
