/*
 * Presenter that sends a change to a group's controller list through dataManager.updateGroupAdmins
 * and gives the Response to GroupUpdateAdminMvpView. The request map holds the group id under
 * easemobGroupId, the controllers list, and a type string. Failures show a fixed message via
 * showError. One tracked subscription is released on each new call and on detachView.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class GroupUpdateAdminPresenter extends BasePresenter<GroupUpdateAdminMvpView> {

    /**
     * Public string constants. updateAdmin sends whatever type it is given and never checks it
     * against them.
     */
    public static final String ADD="add";
    public static final String REMOVE="remove";

    private final DataRepository dataManager;
    private Subscription subscription;

    @Inject
    public GroupUpdateAdminPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GroupUpdateAdminMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription!=null){
            subscription.unsubscribe();
        }
    }

    public void updateAdmin(List<String> controllers,String groupId,String type) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Map<String,Object> map=new HashMap<>();
        map.put("easemobGroupId",groupId);
        // The caller's list is put into the map by reference, not copied.
        map.put("controllers",controllers);
        map.put("type",type);
        Observable observable = dataManager.updateGroupAdmins(map);
        ApiRequest<Response> request = new ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response data) {
                getMvpView().groupUpdateAdmineMvpView(data);
            }
        });
        // The error text is dropped, and a fixed message is shown.
        request.setErrorCallback(error -> getMvpView().showError("申请失败"));
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }

}
