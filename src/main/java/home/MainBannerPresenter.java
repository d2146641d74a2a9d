/*
 * Shows carousel data from a local cache first, then refreshes it from the network. loadMainBanner
 * reads a JSON string stored under a key made from the parameters and shows it if present. It
 * always sends the request, and on success writes the new JSON back under the same key and shows
 * it again. The cache and gson fields it assigns are inherited fields.
 */
package home;

import app.di.annotation.ApplicationScope;

import com.garteno.spic.BoilerplateApplication;
import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.main.IndexgetCarouselsModel;
import com.google.gson.Gson;

import java.util.Map;

import rx.Observable;
import rx.Subscription;

import cache.CacheManager;
import javax.inject.Inject;
import network.RequestExecutor;
import network.ResponseCallback;
import network.Request2;

@ApplicationScope
public class MainBannerPresenter extends BasePresenter<MainBannerView> {
    private Subscription subscription;
    private final DataRepository dataSource;

    @Inject
    public MainBannerPresenter(DataRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(MainBannerView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * params is final so the success callback can use it to rebuild the cache key.
     */
    public void loadMainBanner(final Map<String,String> params) {
        cache = CacheManager.from(BoilerplateApplication.getAppContext());
        gson = new Gson();
        if (cache != null) {
            // The key text embeds the map's toString, e.g. {type=1} gives "MainBanner{type=1}".
            // Maps with the same entries in a different iteration order therefore use different
            // keys.
            String main_banner = cache.get(cacheKey("MainBanner"+params));
            if (!StringUtils.isEmpty(main_banner)) {
                if (main_banner != null) {
                    IndexgetCarouselsModel indexgetCarouselsModel = gson.fromJson(main_banner, IndexgetCarouselsModel.class);
                    getView().showMainBanner(indexgetCarouselsModel);
                }
            }
        }
        unsubscribeAll();
        CountdownUtils.unsubscribe(subscription);

        Observable<IndexgetCarouselsModel> observable = dataSource.getCarousels(params);

        Request2.ApiRequest mApiRequest = new Request2.ApiRequest<IndexgetCarouselsModel>(observable, new ResponseCallback<IndexgetCarouselsModel>() {

            @Override
            public void onSuc(IndexgetCarouselsModel indexgetCarouselsModel) {
                gson=new Gson();
                String cacheStr = gson.toJson(indexgetCarouselsModel);
                // Must build the same key as the read above, or the next load never finds this
                // entry.
                cache.put(cacheKey("MainBanner" + params), cacheStr);//缓存
                // On a cache hit the view is shown twice: once from cache and once here.
                getView().showMainBanner(indexgetCarouselsModel);
            }
        });
        mApiRequest.setBaseMvpView(getView());
        mApiRequest.setShowLoading(true);
        subscription = RequestExecutor.execute(mApiRequest);
    }
}
