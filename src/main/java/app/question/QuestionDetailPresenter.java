/*
 * Presenter that loads one question's details through DataRepository.getQuestionDetail and passes
 * the QuestionDetailModel to the attached QuestionDetailView. Each loadQuestionDetail call checks
 * the view and hands the prior subscription to CountdownUtils.unsubscribe. It then runs a new
 * Request2.ApiRequest through RequestExecutor and keeps its subscription for detachView.
 */
package app.question;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.question.QuestionDetailModel;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

/**
 * @Describe 问题的Presenter
 */

public class QuestionDetailPresenter  extends BasePresenter<QuestionDetailView> {
    private final DataRepository dataManager;
    private Subscription subscription;

    @javax.inject.Inject
    public QuestionDetailPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(QuestionDetailView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The field is null until the first load, hence the check, and it is not reset afterwards.
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 获取问题的详情
     */
    public void loadQuestionDetail(Map<String, String> params) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Observable<QuestionDetailModel> observable = dataManager.getQuestionDetail(params);
        Request2.ApiRequest<QuestionDetailModel> request = new Request2.ApiRequest<>(observable, new ResponseCallback<QuestionDetailModel>() {
            @Override
            public void onSuc(QuestionDetailModel questionDetailModel) {
                getMvpView().showQuestionDetail(questionDetailModel);
            }
        });
        // The view is captured here when the request is built, while onSuc fetches it again when
        // the result arrives.
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
