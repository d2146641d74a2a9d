/*
 * Loads a paged discover list and, for the first page only, keeps a JSON copy per list type in
 * CacheManager. On page 1 the cached copy, if any, is shown at once; the network result then
 * overwrites the cache and is shown again, so showDiscoverList can be called twice for one load.
 * Later pages skip the cache entirely.
 */
package app.discover;

import android.util.Log;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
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
 * A presenter that performs a  getDiscoverList.
 */
public class DiscoverListPresenter extends BasePresenter<DiscoverListView> {
    private Subscription subscription;
    private final DataRepository dataManager;
    /**
     * constructor method with Dependency Injection
     *
     * @param dataManager the data manager(Repository)
     */
    @Inject
    public DiscoverListPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(DiscoverListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * interact with dataManager to execute  getDiscoverList; the first page is
     * shown from the cache first and cached again on success
     *
     * @param Params the data needed for request
     */
    public void loadDiscoverList(final Map<String, String> Params) {
        // cacheManager and gson are fields inherited from BasePresenter; they are reset on every
        // load, and the success callback reads them when the response arrives.
        cacheManager = CacheManager.from(BoilerplateApplication.getAppContext());
        gson=new Gson();
        // Only pageIndex "1" uses the cache; a missing pageIndex gives null, which
        // equalsIgnoreCase treats as no match.
        if (cacheManager != null && String.valueOf(1).equalsIgnoreCase(Params.get("pageIndex"))) {
            // One key per list type: type "3" gives getCacheKey("loadDiscoverList3"), and a
            // missing type gives "loadDiscoverListnull".
            String jsonStr = cacheManager.get(getCacheKey("loadDiscoverList"+Params.get("type")));
            if (!StringUtils.isEmpty(jsonStr)&&jsonStr!=null){
                DiscoverGetDiscoverListModel data = gson.fromJson(jsonStr, DiscoverGetDiscoverListModel.class);
                getMvpView().showDiscoverList(data);
            }
        }
        // The previous request is released after the cached page has been shown and before the new
        // one starts.
        clearSubscriptions();
        CountdownUtils.unsubscribe(subscription);

        Observable observable = dataManager.getDiscoverList(Params);
        Request2.ApiRequest<DiscoverGetDiscoverListModel> request = new Request2.ApiRequest<>(observable, new ResponseCallback<DiscoverGetDiscoverListModel>() {
            @Override
            public void onSuc(DiscoverGetDiscoverListModel data) {
                // Same page test as above, so only first-page responses replace the cached copy.
                if (String.valueOf(1).equalsIgnoreCase(Params.get("pageIndex"))) {
                    String jsonStr = gson.toJson(data);
                    cacheManager.put(getCacheKey("loadDiscoverList"+Params.get("type")), jsonStr);
                    // Logs the cache key just written, under the tag "print".
                    Log.d("print",getCacheKey("loadDiscoverList"+Params.get("type")));
                }
                getMvpView().showDiscoverList(data);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
