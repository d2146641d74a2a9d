/*
 * Sends an inner user authentication form for an InnerUserAuthView. userAddInnerAuth hands the
 * params map to dataManager.addInnerAuth and wraps the Observable in a Request2.ApiRequest whose
 * success callback calls addOrUpdateInnerUserAuthSuccess. It then runs that request with loading
 * enabled. The Subscription field is shared with detachView, which unsubscribes whichever request
 * was started last.
 */
package app.person;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.person.AddInnerUserAuth;

import java.util.Map;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;

/**
 * InnerUserAuthPresenter
 */
public class InnerUserAuthPresenter extends BasePresenter<InnerUserAuthView> {

    private DataRepository dataManager;
    private Subscription subscription;

    @Inject
    public InnerUserAuthPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(InnerUserAuthView MvpView) {
        super.attachView(MvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 人员身份认证 网络请求
     */
    public void userAddInnerAuth(Map<String, String> params) {
        checkViewAttached();
        // The previous Subscription goes to CountdownUtils.unsubscribe before the field is
        // overwritten at the end of the method. Plain overwriting would put the earlier request
        // out of detachView's reach.
        CountdownUtils.unsubscribe(subscription);
        Observable<AddInnerUserAuth> observable=dataManager.addInnerAuth(params);
        Request2.ApiRequest<AddInnerUserAuth> request=new Request2.ApiRequest<>(observable,new ResponseCallback<AddInnerUserAuth>() {
            @Override
            public void onSuc(AddInnerUserAuth addInnerUserAuth) {
                getMvpView().addOrUpdateInnerUserAuthSuccess(addInnerUserAuth);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription= RequestExecutor.execute(request);
    }
}
