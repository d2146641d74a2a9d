/*
 * Loads a WisdomBean and passes it to the WisdomView. loadWisdom takes no parameters: it wraps the
 * repository's Observable and a success callback in an ApiRequest, attaches the view, and turns on
 * loading. The Subscription is kept so that detachView can unsubscribe it.
 */
package app.plan.presenter;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.plan.WisdomBean;

import javax.inject.Inject;

import app.di.annotation.ApplicationScope;
import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

@ApplicationScope
public class WisdomPresenter extends BasePresenter<WisdomView> {

    private final DataRepository dataManager;

    @Inject
    public WisdomPresenter(DataRepository dataRepository) {
        this.dataManager = dataRepository;
    }

    /**
     * Latest request only; null before loadWisdom first runs.
     */
    private Subscription subscription;

    @Override
    public void attachView(WisdomView view) {
        super.attachView(view);
    }

    //生命周期处理
    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null)
            subscription.unsubscribe();     //解除绑定
    }

    public void loadWisdom() {
        checkViewAttached();
        // The earlier subscription goes to CountdownUtils before the field is overwritten.
        CountdownUtils.unsubscribe(subscription);
        Observable<WisdomBean> observable = dataManager.getWisdom();
        // The callback is passed to the constructor along with the Observable.
        ApiRequest<WisdomBean> request = new ApiRequest<>(observable, new ResponseCallback<WisdomBean>() {
            @Override
            public void onSuc(WisdomBean wisdomBean) {
                // The view is looked up when the reply arrives.
                getMvpView().getWisdom(wisdomBean);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
