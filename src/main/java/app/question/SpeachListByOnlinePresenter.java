/*
 * Fetches the online exchange list. getSpeachListByOnlinePresenter passes the caller's params to
 * DataRepository.getSpeechByOnline and runs the request through RequestExecutor with the loading
 * flag set. It delivers the QuestionSpeachListByOnline result to the view's
 * getSpeachListByOnlineView. One subscription field holds the latest request; it is handed off at
 * each new call and unsubscribed on detachView.
 */
package app.question;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.question.QuestionSpeachListByOnline;

import java.util.Map;

import app.di.annotation.ApplicationScope;
import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;

/**
 * Marked with the ApplicationScope annotation, yet the paired factory constructs a new instance on
 * every get call.
 */
@ApplicationScope
public class SpeachListByOnlinePresenter extends BasePresenter<SpeachListByOnlineView> {

    private final DataRepository repository;
    private Subscription subscription;

    @Inject
    public SpeachListByOnlinePresenter(DataRepository repository) {
        this.repository=repository;
    }

    @Override
    public void attachView(SpeachListByOnlineView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void getSpeachListByOnlinePresenter(final Map<String, String> params){
        cancelPending();
        // Hands off the earlier request before this call replaces the field.
        CountdownUtils.unsubscribe(subscription);
        Observable<QuestionSpeachListByOnline> observable=repository.getSpeechByOnline(params);
        ApiRequest<QuestionSpeachListByOnline> request = new ApiRequest<>(observable, new ResponseCallback<QuestionSpeachListByOnline>() {
            @Override
            public void onSuc(QuestionSpeachListByOnline questionSpeachListByOnline) {
                getView().getSpeachListByOnlineView(questionSpeachListByOnline);
            }
        });
        // getView() is read here when the request is built, and again inside onSuc.
        request.setBaseMvpView(getView());
        request.setShowLoading(true);

        subscription=RequestExecutor.execute(request);
    }
}
