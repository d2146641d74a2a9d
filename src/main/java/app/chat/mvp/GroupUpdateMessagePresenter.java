/*
 * Presenter that saves a group's name and description through dataManager.updateGroupInfo. On
 * success it reports the values it sent, not anything read from the response. Failures go to the
 * view's groupExitErrorMvpView with the message as received. The single subscription field is
 * released by each new call and by detachView.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.chat.GroupUpdateMessage;
import com.garteno.spic.unity.common.Response;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import network.Request2.ApiRequest;
import network.ErrorCallback;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

/**
 * 描述： 只修改群信息
 */

public class GroupUpdateMessagePresenter extends BasePresenter<GroupUpdateMessageMvpView> {

    private final DataRepository dataManager;
    private Subscription subscription;

    @Inject
    public GroupUpdateMessagePresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GroupUpdateMessageMvpView mvpView) {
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
     * Requires an attached view. Saves name and description for groupId through updateGroupInfo. A
     * newer call cancels a pending one.
     */
    public void updateMessage(String groupId, String name, String desc) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        // The map is effectively final, which lets the success callback below read back the same
        // values it sent.
        Map<String,String> map=new HashMap<>();
        map.put("easemobGroupId",groupId);
        map.put("name",name);
        map.put("description",desc);
        Observable observable = dataManager.updateGroupInfo(map);
        ApiRequest<Response> request = new ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response data) {
                // The Response is not read. For name "Team" and desc "Notes", the view receives a
                // GroupUpdateMessage holding exactly those two strings.
                GroupUpdateMessage m=new GroupUpdateMessage();
                m.setName(map.get("name"));
                m.setDesc(map.get("description"));
                getMvpView().groupUpdateMessageMvpView(m);
            }
        });
        request.setShowLoading(true);
        request.setBaseMvpView(getMvpView());
        // Errors use groupExitErrorMvpView, the name the view interface gives its failure
        // callback.
        request.setErrorCallback(new ErrorCallback() {
            @Override
            public void onFail(String mes) {
                getMvpView().groupExitErrorMvpView(mes);
            }
        });
        subscription = RequestExecutor.execute(request);
    }

}
