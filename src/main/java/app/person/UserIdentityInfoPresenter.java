/*
 * Adds or updates a user's identity information for a UserIdentityInfoView.
 * addOrUpdateUserIdentityInfo forwards the params map to the repository method of the same name
 * and wraps the Observable in a Request2.ApiRequest with loading enabled. On success it passes the
 * AddInnerUserAuth result to addOrUpdateUserIdentityInfoSuccess. Only the latest Subscription is
 * kept: the next call releases it through CountdownUtils and detachView unsubscribes it.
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
 * UserIdentityInfoPresenter
 */
public class UserIdentityInfoPresenter extends BasePresenter<UserIdentityInfoView> {

    /**
     * Sends identity info through addOrUpdateUserIdentityInfo and reports the result to
     * UserIdentityInfoView.
     */
    private DataRepository dataManager;
    /**
     * Only addOrUpdateUserIdentityInfo writes this field, and it is null until that method first
     * runs.
     */
    private Subscription subscription;

    @Inject
    public UserIdentityInfoPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(UserIdentityInfoView MvpView) {
        super.attachView(MvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 添加或更新人员身份信息 网络请求
     */
    public void addOrUpdateUserIdentityInfo(Map<String, String> params) {
        // This relies on attachView having run, since the request and its callback both take
        // getMvpView().
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Observable<AddInnerUserAuth> observable=dataManager.addOrUpdateUserIdentityInfo(params);
        Request2.ApiRequest<AddInnerUserAuth> request=new Request2.ApiRequest<>(observable,new ResponseCallback<AddInnerUserAuth>() {
            @Override
            public void onSuc(AddInnerUserAuth addInnerUserAuth) {
                getMvpView().addOrUpdateUserIdentityInfoSuccess(addInnerUserAuth);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription= RequestExecutor.execute(request);
    }
}
