/*
 * Presenter that turns a group name, an array of member ids and an invite setting into a
 * group-creation request. It fills a fixed-shape map and sends it through dataManager.createGroup.
 * Success goes to the view's groupCreateMvpView, and any failure goes to showError with a fixed
 * message. The single subscription field tracks the live request for detachView.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

/**
 * 描述： 创建群
 */

public class CreateGroupPresenter extends BasePresenter<GroupCreateView> {

    private final DataRepository dataManager;
    private Subscription subscription;

    @Inject
    public CreateGroupPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GroupCreateView mvpView) {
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
     * Sends the new group through createGroup, with ids as memberList. Requires an attached
     * view. A null ids array throws before any request starts.
     */
    public void createGroup(String groupName,String[] ids,String allowinvites) {

        checkViewAttached();
        // Releases the previous request before starting another, so only the latest request stays
        // tracked in subscription.
        CountdownUtils.unsubscribe(subscription);
        Map<String,Object> map=new HashMap<>();
        map.put("allowinvites",allowinvites);
        // easemobGroupId is sent empty, and isPublic, maxusers and type are fixed values. Only
        // allowinvites, name, memberList and owner vary from call to call.
        map.put("easemobGroupId","");
        map.put("isPublic","2");
        // Copies the ids into a separate ArrayList, so the sent list is detached from the caller's
        // array.
        map.put("memberList",new ArrayList<>(Arrays.asList(ids)));
        map.put("name",groupName);
        map.put("maxusers",200);
        // owner is the current user's id, read from the user cache each time this method runs.
        map.put("owner",dataManager.getUserCache().getString("user_id"));
        map.put("type","4");
        Observable observable = dataManager.createGroup(map);
        ApiRequest<Response> request2 = new ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response data) {
                getMvpView().groupCreateMvpView(data);
            }
        });
        // The error text passed in is ignored, and the view always gets the same fixed message.
        request2.setErrorCallback(error -> getMvpView().showError("创建群失败"));
        request2.setBaseMvpView(getMvpView());
        request2.setShowLoading(true);
        subscription = RequestExecutor.execute(request2);
    }

}
