/*
 * Presenter that fetches mentors for a mentee via DataRepository.getMentorsByMentee and forwards
 * the QuestionGetMentorsByMenteeId result to QuestionMentorsView.getMentorsByMenteeId. The
 * presenter method checks the view and releases the earlier subscription through CountdownUtils.
 * It then executes a request with the loading flag set and stores the new subscription, which
 * detachView later releases.
 */
package app.question;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.question.QuestionGetMentorsByMenteeId;

import java.util.Map;

import app.di.annotation.ApplicationScope;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

@ApplicationScope
public class QuestionMentorsPresenter extends BasePresenter<QuestionMentorsView> {

    private final DataRepository dataManager;
    private Subscription subscription;

    @javax.inject.Inject
    public QuestionMentorsPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(QuestionMentorsView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 推荐师承
     */
    public void getMentorsByMenteeId(Map<String, String> params) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Observable<QuestionGetMentorsByMenteeId> observable = dataManager.getMentorsByMentee(params);
        Request2.ApiRequest<QuestionGetMentorsByMenteeId> request = new Request2.ApiRequest<>(observable, new ResponseCallback<QuestionGetMentorsByMenteeId>() {
            @Override
            public void onSuc(QuestionGetMentorsByMenteeId questionGetMyQuestionList) {
                getMvpView().getMentorsByMenteeId(questionGetMyQuestionList);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        // Replaces the stored subscription, leaving detachView to release only this latest
        // request.
        subscription = RequestExecutor.execute(request);
    }
}
