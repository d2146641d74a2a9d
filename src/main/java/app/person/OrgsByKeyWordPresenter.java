/*
 * Searches organizations by keyword for an OrgsByKeyWordView. userOrgsByKeyWord sends the params
 * map to dataManager.searchOrgs and wraps the Observable in a Request2.ApiRequest whose callback
 * passes the OrgsByKeyWordModel to orgsByKeyWordSuccess. It then executes the request. One
 * Subscription field links each search to detachView, which unsubscribes it.
 */
package app.person;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.person.OrgsByKeyWordModel;

import java.util.Map;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;

/**
 * OrgsByKeyWordPresenter
 */
public class OrgsByKeyWordPresenter extends BasePresenter<OrgsByKeyWordView> {

    private DataRepository dataManager;
    private Subscription subscription;

    @Inject
    public OrgsByKeyWordPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(OrgsByKeyWordView MvpView) {
        super.attachView(MvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 按关键字搜索组织 网络请求
     */
    public void userOrgsByKeyWord(Map<String, String> params) {
        checkViewAttached();
        // Each new search first hands the previous Subscription to CountdownUtils.unsubscribe, so
        // rapid repeated searches keep only the newest one in the field.
        CountdownUtils.unsubscribe(subscription);
        Observable<OrgsByKeyWordModel> observable=dataManager.searchOrgs(params);
        Request2.ApiRequest<OrgsByKeyWordModel> request=new Request2.ApiRequest<>(observable,new ResponseCallback<OrgsByKeyWordModel>() {
            @Override
            public void onSuc(OrgsByKeyWordModel orgName) {
                getMvpView().orgsByKeyWordSuccess(orgName);
            }
        });
        // No setShowLoading call is made for this request, unlike the requests of the other
        // presenters here.
        request.setBaseMvpView(getMvpView());
        subscription= RequestExecutor.execute(request);
    }
}
