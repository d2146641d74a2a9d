/*
 * Loads the replies under a comment. showQuestionReplyList sends the caller's params to
 * DataRepository.getQuestionComments and runs the request through RequestExecutor with the loading
 * flag set. It passes the QuestionCommentRely result to the view method of the same name. The
 * single subscription field tracks the latest request; it is handed off at each new call and
 * unsubscribed on detachView.
 */
package app.question;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.question.QuestionCommentRely;

import java.util.Map;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;

public class QuestionReplyListPresenter  extends BasePresenter<QuestionReplyListView> {
    private final DataRepository repository;
    private Subscription subscription;

    @Inject
    public QuestionReplyListPresenter(DataRepository repository) {
        this.repository=repository;
    }

    @Override
    public void attachView(QuestionReplyListView mvpView) {
        super.attachView(mvpView);

    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void showQuestionReplyList(final Map<String,String> params){
        cancelPending();
        // Hands off the previous load before a new one replaces it in the field.
        CountdownUtils.unsubscribe(subscription);
        Observable<QuestionCommentRely> observable=repository.getQuestionComments(params);
        ApiRequest<QuestionCommentRely> request=new ApiRequest<>(observable, new ResponseCallback<QuestionCommentRely>() {

            @Override
            public void onSuc(QuestionCommentRely questionModel) {
                getView().showQuestionReplyList(questionModel);
            }

        });
        request.setBaseMvpView(getView());
        request.setShowLoading(true);
        // Kept so that a later call or detachView can reach this load.
        subscription= RequestExecutor.execute(request);
    }
}
