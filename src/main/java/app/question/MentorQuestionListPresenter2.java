/*
 * Presenter that fetches a mentor's question list from DataRepository and passes the model to an
 * attached MentorQuestionListView. After attachView, showQuestionList builds an observable, wraps
 * it in a Request2.ApiRequest with a success callback, and runs it through RequestExecutor. The
 * returned Subscription is kept so the next call and detachView can release it.
 */
package app.question;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.question.MentorGetQuestionListModel;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

/**
 * Loads one page of a mentor's questions; params go to getMentorUserQuestionById unchanged, so
 * paging keys come from the caller.
 */
public class MentorQuestionListPresenter2 extends BasePresenter<MentorQuestionListView> {
    private final DataRepository dataManager;
    /**
     * Holds only the latest request's subscription, and is null until showQuestionList first runs,
     * which is why detachView checks it.
     */
    private Subscription subscription;

    @javax.inject.Inject
    public MentorQuestionListPresenter2(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(MentorQuestionListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 获取问题列表
     */
    public void showQuestionList(Map<String, String> params) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Observable<MentorGetQuestionListModel> observable = dataManager.getMentorUserQuestionById(params);
        Request2.ApiRequest<MentorGetQuestionListModel> request = new Request2.ApiRequest<>(observable, new ResponseCallback<MentorGetQuestionListModel>() {
            @Override
            public void onSuc(MentorGetQuestionListModel mentorGetQuestionListModel) {
                // getMvpView() is read when the response arrives, not when the request is built.
                getMvpView().showQuestionList(mentorGetQuestionListModel);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        // Overwrites the field after CountdownUtils.unsubscribe has been given the old value, so
        // only the newest request is tracked.
        subscription = RequestExecutor.execute(request);
    }
}
