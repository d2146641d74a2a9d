/*
 * Presenter that fetches app version info from the repository and passes it to the attached view.
 * requestAppVersion needs an attached view, cancels any earlier request, runs the new one with
 * loading shown, and keeps its subscription. detachView cancels that subscription, so a late
 * result does not reach a view that has gone.
 */
package appversion;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.SysGetAppVersion;

import java.util.Map;

import app.di.annotation.ApplicationScope;
import javax.inject.Inject;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

@ApplicationScope
public class AppVersionPresenter extends BasePresenter<AppVersionView> {

    private final DataRepository repository;
    /**
     * Holds the in-flight request and is replaced on each requestAppVersion call.
     */
    private Subscription subscription;

    @Inject
    public AppVersionPresenter(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public void attachView(AppVersionView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if(subscription != null) subscription.unsubscribe();
    }

    /**
     * 获取app版本信息
     */
    public void requestAppVersion(Map<String,String> map){
        super.checkViewAttached();
        // Cancels the previous request first, so only the latest result reaches the view.
        CountdownUtils.unsubscribe(subscription);
        Observable<SysGetAppVersion> observable = repository.getAppVersion(map);
        Request2.ApiRequest request = new Request2.ApiRequest<SysGetAppVersion>(observable, new ResponseCallback<SysGetAppVersion>() {
            @Override
            public void onSuc(SysGetAppVersion sysGetAppVersion) {
                getView().responseAppVersion(sysGetAppVersion);
            }

        });
        request.setBaseMvpView(getView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
