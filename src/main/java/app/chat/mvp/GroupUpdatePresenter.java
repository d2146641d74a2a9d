/*
 * Presenter that sends member additions and removals for one group through
 * dataManager.updateMembers. The classId and type entries depend on whether partId is empty. On
 * success the view receives that same map together with the ChatMember list the caller passed in,
 * untouched. The live request is kept in subscription and released by the next call or by
 * detachView.
 */
package app.chat.mvp;

import android.text.TextUtils;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.chat.ChatMember;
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

public class GroupUpdatePresenter extends BasePresenter<GroupUpdateMvpView> {

    /**
     * Public constants that updateGroup does not read.
     */
    public static final String ADD="add";
    public static final String REMOVE="remove";

    private final DataRepository dataManager;
    private Subscription subscription;

    @Inject
    public GroupUpdatePresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GroupUpdateMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription!=null){
            subscription.unsubscribe();
        }
    }

    public void updateGroup(List<String> addList, String groupId, List<String> delList, String partId , List<ChatMember> mList) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Map<String,Object> map=new HashMap<>();
        map.put("easemobGroupId",groupId);
        map.put("addList",addList);
        map.put("delList",delList);
        // TextUtils.isEmpty treats null and "" alike. A partId of "p7" sends classId "p7" with
        // type "2", while null or "" sends classId "" with type "1".
        if (!TextUtils.isEmpty(partId)){
            map.put("classId",partId);
            map.put("type","2");
        }else {
            map.put("classId","");
            map.put("type","1");
        }
        Observable observable = dataManager.updateMembers(map);
        ApiRequest<Response> request = new ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response data) {
                // mList is only passed back, never sent, so the view can pair the result with its
                // own list.
                getMvpView().groupUpdateMvpView(map,mList);
            }
        });
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }

}
