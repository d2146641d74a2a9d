/*
 * Adds and removes follows for the current user. loadAddFollow and loadDeleteFollow each get a
 * ready request from DataRepository.addFollow or cancelFollow, attach a success callback and
 * execute it. On success the view receives the same params map that was sent, not the server
 * Response. detachView unsubscribes both tracked requests.
 */
package app.user.presenter;

import android.text.TextUtils;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import javax.inject.Inject;
import rx.Subscription;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;

/**
 * 关注
 */

public class FollowPresenter extends BasePresenter<FollowView> {
    /**
     * There is one subscription per operation, so starting a cancel never releases a pending add,
     * and the reverse.
     */
    private Subscription addFollowSubscription,deleteFollowSubscription;
    private final DataRepository dataManager;


    @Inject
    public FollowPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(FollowView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (addFollowSubscription != null) addFollowSubscription.unsubscribe();
        if (deleteFollowSubscription != null) deleteFollowSubscription.unsubscribe();
    }


    /*
     *  数据处理 层
	*/

    /**
     * 添加关注
     */
    public void loadAddFollow(final Map<String, String> params) {
        checkViewAttached();
        CountdownUtils.unsubscribe(addFollowSubscription);
        // The add is refused only when type is "2", a user id is cached and pId equals it.
        // Example: cached id "15" with type "2" and pId "15" shows an error and sends nothing,
        // while type "1" with the same pId goes ahead. By that point the earlier add subscription
        // has already been unsubscribed.
        String userId = dataManager.getUserCache().getString("user_id");
        //该用户不能关注自己
        if ("2".equals(params.get("type")) && !TextUtils.isEmpty(userId) && userId.equals(params.get("pId"))) {
            getMvpView().showError("不能关注自己");
            return;
        }
        Request2.ApiRequest apiRequest = dataManager.addFollow(params, getMvpView());
        apiRequest.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                getMvpView().followSuccess(params);
            }
        });

        addFollowSubscription = RequestExecutor.execute(apiRequest);
    }
    /**
     * 删除关注
     */
    public void loadDeleteFollow(final Map<String, String> params) {
        checkViewAttached();
        CountdownUtils.unsubscribe(deleteFollowSubscription);
        Request2.ApiRequest apiRequest = dataManager.cancelFollow(params, getMvpView());
        apiRequest.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                getMvpView().followCancle(params);
            }
        });
        deleteFollowSubscription = RequestExecutor.execute(apiRequest);
    }

}
