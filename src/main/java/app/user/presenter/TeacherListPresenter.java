/*
 * Loads a paged teacher list with a disk cache in front of the network. loadTeacherList reads JSON
 * stored under buildCacheKey("MainTeacher") followed by the params map's string form, and shows it
 * through showTeacher when present. Depending on type, it then stops or goes on to
 * DataRepository.getMentorListByTypeAndPage. A network success is serialised with Gson, written
 * back under the same key and then shown. cacheManager and gson are set at the start of every
 * call, before the callback uses them.
 */
package app.user.presenter;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.main.UserGetMentorListByTypeAndPageModel;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import cache.CacheManager;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;

/**
 * 获取教师列表 ， 分页
 */

public class TeacherListPresenter extends BasePresenter<TeacherListView> {
    /**
     * These are the load modes for the type argument. With 0, any cached copy is shown and the
     * network still refreshes; with 1, a cached copy is shown and the network is skipped; any
     * other value ignores the cache. Example: type 1 with nothing cached falls through to the
     * network request.
     */
    private static final int TYPE_CACHE_THEN_NETWORK = 0;
	private static final int TYPE_CACHE_ONLY = 1;
    private Subscription subscription;
    private final DataRepository dataManager;


    @Inject
    public TeacherListPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(TeacherListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }


    /*
     *  数据处理 层
	*/

    /**
     * 获取教师列表
     */
    public void loadTeacherList(final Map<String, String> params, int type) {
        cacheManager = CacheManager.from(BoilerplateApplication.getAppContext());
        gson = new Gson();
        if (cacheManager!=null) {
            String json = cacheManager.getAsString(buildCacheKey("MainTeacher") + params);
            if (!StringUtils.isEmpty(json)&&json!=null) {
                if (type == TYPE_CACHE_THEN_NETWORK) {
                    UserGetMentorListByTypeAndPageModel model2 = gson.fromJson(json, UserGetMentorListByTypeAndPageModel.class);
                    getMvpView().showTeacher(model2);
                }else if( TYPE_CACHE_ONLY == type ){
                    UserGetMentorListByTypeAndPageModel model2 = gson.fromJson(json, UserGetMentorListByTypeAndPageModel.class);
                    getMvpView().showTeacher(model2);
                    return;
                }
            }
        }

        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Observable<UserGetMentorListByTypeAndPageModel> observable = dataManager.getMentorListByTypeAndPage(params);
        Request2.ApiRequest apiRequest = new Request2.ApiRequest<>(observable, new ResponseCallback<UserGetMentorListByTypeAndPageModel>() {
            @Override
            public void onSuc(UserGetMentorListByTypeAndPageModel model) {
                String json = gson.toJson(model);
                // String.valueOf(params) gives the same text as the concatenation used when
                // reading. A later call with an equal map in the same iteration order therefore
                // finds this entry.
                cacheManager.put(buildCacheKey("MainTeacher") + String.valueOf(params), json);
                getMvpView().showTeacher(model);
            }
        });
        apiRequest.setBaseMvpView(getMvpView());
        apiRequest.setShowLoading(true);
        subscription = RequestExecutor.execute(apiRequest);
    }
}
