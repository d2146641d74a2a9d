/*
 * Loads the button info for one group and hands it to the attached GroupBtnInfoMvpView. A call to
 * getGroupBtnInfoPresenter builds an ApiRequest from the repository's observable. It routes
 * success to the view and any failure to a fixed error message, then stores the resulting
 * subscription, which detachView cancels.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.chat.GetGroupGetGroupBtnInfo;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;

import rx.Observable;
import rx.Subscription;

public class GroupBtnInfoPresenter extends BasePresenter<GroupBtnInfoMvpView> {
    private final DataRepository dataManager;
    /**
     * Holds only the latest request; an earlier one is released before this field is overwritten.
     */
    private Subscription subscription;

    @javax.inject.Inject
    public GroupBtnInfoPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GroupBtnInfoMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stays null until the first load, so a view attached and detached without loading skips
        // the unsubscribe.
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 获取群按钮信息
     */
    public void getGroupBtnInfoPresenter(String clusterId) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Observable loadGetGroupGetGroupBtnInfo = dataManager.getGroupBtnInfo(clusterId);
        ApiRequest request = new ApiRequest(loadGetGroupGetGroupBtnInfo, new ResponseCallback<GetGroupGetGroupBtnInfo>() {
            @Override
            public void onSuc(GetGroupGetGroupBtnInfo info) {
                getMvpView().getGroupBtnInfoMvpView(info);
            }
        });
        request.setErrorCallback(error -> getMvpView().showError("获取详情失败"));
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.executeRequest(request);
    }
}
