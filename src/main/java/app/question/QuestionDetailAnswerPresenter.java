/*
 * Loads answer lists for a question through two separate entry points. Both use
 * DataRepository.getAnswerListByTypeAndPage and RequestExecutor with the loading flag set. Each
 * load owns its own subscription field: loadQuestionTeacherAnswer replaces subscription and
 * loadQuestionAnswer replaces answerSubscription, so starting one does not hand off the other's
 * request. detachView unsubscribes both after the base class detaches the view.
 */
package app.question;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.question.QuestionDetailAnswerModel;

import java.util.Map;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;

public class QuestionDetailAnswerPresenter extends BasePresenter<QuestionDetailAnswerView> {
    private final DataRepository repository;
    private Subscription subscription;
    /**
     * Tracks the request of loadQuestionAnswer apart from subscription, which belongs to
     * loadQuestionTeacherAnswer.
     */
    private Subscription answerSubscription;

    @Inject
    public QuestionDetailAnswerPresenter(DataRepository repository) {
        this.repository=repository;
    }

    @Override
    public void attachView(QuestionDetailAnswerView mvpView) {
        super.attachView(mvpView);

    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
        // Each field is checked on its own, since either load may never have run.
        if (answerSubscription!=null) answerSubscription.unsubscribe();
    }

    //获取导师回答
    public void loadQuestionTeacherAnswer(Map<String,String> map){
        cancelPending();
        // Only this method's earlier request is handed off here; a pending loadQuestionAnswer
        // request is left alone.
        CountdownUtils.unsubscribe(subscription);
        Observable<QuestionDetailAnswerModel> observable=repository.getAnswerListByTypeAndPage(map);
        ApiRequest<QuestionDetailAnswerModel> request = new ApiRequest<>(observable, new ResponseCallback<QuestionDetailAnswerModel>() {
            @Override
            public void onSuc(QuestionDetailAnswerModel questionDetailAnswerModel) {
                // Both loads call getAnswerListByTypeAndPage and report to the same view method;
                // only the map passed in tells them apart.
                getView().showDetailAnswerList(questionDetailAnswerModel);
            }
        });
        request.setBaseMvpView(getView());
        request.setShowLoading(true);

        subscription=RequestExecutor.execute(request);
    }

    //获取所有的回答
    public void loadQuestionAnswer(Map<String,String> map){
        cancelPending();
        // Hands off only the previous all-answers request, before answerSubscription is reassigned
        // below.
        CountdownUtils.unsubscribe(answerSubscription);
        Observable<QuestionDetailAnswerModel> observable=repository.getAnswerListByTypeAndPage(map);
        ApiRequest<QuestionDetailAnswerModel> request = new ApiRequest<>(observable, new ResponseCallback<QuestionDetailAnswerModel>() {
            @Override
            public void onSuc(QuestionDetailAnswerModel questionDetailAnswerModel) {
                getView().showDetailAnswerList(questionDetailAnswerModel);
            }
        });
        request.setBaseMvpView(getView());
        request.setShowLoading(true);

        // Stored in answerSubscription rather than subscription, which keeps the lifetimes of the
        // two loads apart.
        answerSubscription=RequestExecutor.execute(request);
    }
}
