/*
 * Loads the recommended special list from DataRepository, showing a cached JSON copy first and
 * then the network result through the view's getSpecialByRecommend. Unlike the discover list, the
 * cache is used for every call, whatever the parameters, under the one key
 * getCacheKey("GetSpecialRecommendPresenter"). A new load releases the previous subscription, and
 * detachView unsubscribes the current one.
 */
package app.discover;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.main.SpecialList;
import com.google.gson.Gson;

import java.util.Map;

import cache.CacheManager;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;

/**
 * A presenter that loads the recommended specials.
 */
public class SpecialRecommendPresenter extends BasePresenter<SpecialRecommendView> {
    private Subscription subscription;
    private final DataRepository dataManager;

    /**
     * constructor method with Dependency Injection
     *
     * @param dataManager the data manager(Repository)
     */
    @Inject
    public SpecialRecommendPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(SpecialRecommendView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * interact with dataManager to load the recommended specials; the cached list is
     * shown first and replaced on success
     *
     * @param Params the data needed for request
     */
    public void loadDiscoverGet(Map<String, String> Params) {
        // Both inherited fields are replaced on each call; the callback below uses the values
        // present when the response arrives.
        cacheManager = CacheManager.from(BoilerplateApplication.getAppContext());
        gson=new Gson();
        if (cacheManager != null ) {
            // Params do not enter the key, so loads with different parameters share and overwrite
            // one cached entry.
            String jsonStr = cacheManager.get(getCacheKey("GetSpecialRecommendPresenter"));
            if (!StringUtils.isEmpty(jsonStr)&&jsonStr!=null){
                SpecialList data = gson.fromJson(jsonStr, SpecialList.class);
                getMvpView().getSpecialByRecommend(data);
            }
        }
        clearSubscriptions();
        CountdownUtils.unsubscribe(subscription);
        Observable observable = dataManager.getSpecialByRecommend(Params);
        Request2.ApiRequest<SpecialList> request = new Request2.ApiRequest<SpecialList>(observable, new ResponseCallback<SpecialList>() {
            @Override
            public void onSuc(SpecialList data) {
                    // Every success overwrites the cache before the view is updated, so the next
                    // load starts by showing this result.
                    String jsonStr = gson.toJson(data);
                    cacheManager.put(getCacheKey("GetSpecialRecommendPresenter"), jsonStr);
                getMvpView().getSpecialByRecommend(data);
            }

        });

        // Only the network result goes through the request's view and loading settings; the cached
        // copy above is shown directly.
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
