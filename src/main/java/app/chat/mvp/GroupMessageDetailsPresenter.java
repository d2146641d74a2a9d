/*
 * Presenter that fetches info for a list of ObjInfoRequest items in one call through
 * dataManager.getObjInfoList. It gives the BatGetObjInfo result to
 * GroupMessageMvpView.groupMessageSuccess. Failures show a fixed message through showError, and
 * the loading display is requested. Each new call and detachView release the request held in
 * subscription.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.chat.BatGetObjInfo;
import com.garteno.spic.unity.chat.ObjInfoRequest;

import java.util.List;

import javax.inject.Inject;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class GroupMessageDetailsPresenter extends BasePresenter<GroupMessageMvpView> {

    private final DataRepository dataManager;
    private Subscription subscription;

    @Inject
    public GroupMessageDetailsPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GroupMessageMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription!=null){
            subscription.unsubscribe();
        }
    }

    /**
     * Requires an attached view. objs is passed on unchanged, so building the request list is left
     * to the caller.
     */
    public void groupMessagedetails(List<ObjInfoRequest> objs) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Observable observable = dataManager.getObjInfoList(objs);
        ApiRequest<BatGetObjInfo> request = new ApiRequest<>(observable, new ResponseCallback<BatGetObjInfo>() {
            @Override
            public void onSuc(BatGetObjInfo data) {
                getMvpView().groupMessageSuccess(data);
            }
        });
        // The error text is discarded, and a fixed message is shown instead.
        request.setErrorCallback(error -> getMvpView().showError("获取信息失败"));
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }

}
