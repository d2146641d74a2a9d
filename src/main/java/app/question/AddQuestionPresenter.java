/*
 * Submits a new question: requestAddQuestion sends the caller's map to DataRepository.addQuestion,
 * wraps the Observable in an ApiRequest with the loading flag set, and runs it through
 * RequestExecutor. The returned AddQuestionModel reaches the view through addQuestionSuccess. One
 * subscription field tracks the latest request. It is passed to CountdownUtils.unsubscribe at the
 * start of each call and unsubscribed on detachView.
 */
package app.question;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.question.AddQuestionModel;

import java.util.Map;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;

public class AddQuestionPresenter extends BasePresenter<AddQuestionView> {
    private final DataRepository repository;
    private Subscription subscription;

    @Inject
    public AddQuestionPresenter(DataRepository repository) {
        this.repository=repository;
    }

    @Override
    public void attachView(AddQuestionView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void requestAddQuestion(Map<String, Object> addQuetionData){
        cancelPending();
        // Hands the earlier subscription off before the field is overwritten at the end of this
        // method.
        CountdownUtils.unsubscribe(subscription);
        Observable<AddQuestionModel> observable=repository.addQuestion(addQuetionData);
        ApiRequest<AddQuestionModel> request = new ApiRequest<>(observable, new ResponseCallback<AddQuestionModel>() {
            @Override
            public void onSuc(AddQuestionModel addQuestionModel) {
                getView().addQuestionSuccess(addQuestionModel);
            }
        });
        // getView() is read now, and again inside onSuc when the result arrives.
        request.setBaseMvpView(getView());
        request.setShowLoading(true);

        subscription=RequestExecutor.execute(request);
    }
}
