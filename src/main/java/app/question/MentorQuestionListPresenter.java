/*
 * Loads a page of the question list with a cache-first pass. showQuestionList first shows any
 * non-empty JSON copy held in CacheManager for these params. It then fetches
 * DataRepository.getQuestionByPage through RequestExecutor with the loading flag set. A successful
 * result is also shown, and for the first page only it is written back to the cache as JSON. The
 * view can therefore receive showQuestionList twice per call: cached data first, fresh data
 * second.
 */
package app.question;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.question.MentorGetQuestionListModel;
import com.google.gson.Gson;

import java.util.Map;

import cache.CacheManager;
import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;

public class MentorQuestionListPresenter  extends BasePresenter<MentorQuestionListView> {
    private final DataRepository repository;
    private Subscription subscription;

    @Inject
    public MentorQuestionListPresenter(DataRepository repository) {
        this.repository=repository;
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

    public void showQuestionList(final Map<String,String> params){
        //缓存
        cache = CacheManager.from(BoilerplateApplication.getAppContext());
        gson = new Gson();
        if (cache != null) {
            // The lookup key is built from "MainQuestion" and the params map's string form.
            String cache_json = cache.get(cacheKey("MainQuestion")+params);
            if (!StringUtils.isEmpty(cache_json) && cache_json != null) {
                MentorGetQuestionListModel cacheModel = gson.fromJson(cache_json, MentorGetQuestionListModel.class);
                getView().showQuestionList(cacheModel);
            }
        }

        cancelPending();
        CountdownUtils.unsubscribe(subscription);
        Observable<MentorGetQuestionListModel> observable=repository.getQuestionByPage(params);
        ApiRequest<MentorGetQuestionListModel> request=new ApiRequest<>(observable, new ResponseCallback<MentorGetQuestionListModel>() {

            @Override
            public void onSuc(MentorGetQuestionListModel mentorGetQuestionListModel) {
                // Only page one is cached. A pageIndex of "1" stores the result and "2" does not;
                // a missing pageIndex gives null, which equalsIgnoreCase treats as no match.
                if (String.valueOf(1).equalsIgnoreCase(params.get("pageIndex"))) {
                    String json = gson.toJson(mentorGetQuestionListModel);
                    cache.put(cacheKey("MainQuestion"+String.valueOf(params)), json);
                }
                getView().showQuestionList(mentorGetQuestionListModel);
            }

        });
        request.setBaseMvpView(getView());
        request.setShowLoading(true);
        subscription= RequestExecutor.execute(request);
    }
}
