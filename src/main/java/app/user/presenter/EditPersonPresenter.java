/*
 * Saves edits to the current user's profile. editDataPerson writes the cached user id into the
 * caller's map and asks DataRepository.editPersonData for a ready Request2.ApiRequest bound to the
 * view. It then attaches a success callback that forwards the Response to
 * EditPersonView.editSuccess and executes the request. The subscription field keeps the latest
 * request for detachView to unsubscribe.
 */
package app.user.presenter;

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
 * EditPersonPresenter 修改个人信息
 */

public class EditPersonPresenter extends BasePresenter<EditPersonView> {
    private Subscription subscription;
    private final DataRepository dataManager;


    @Inject
    public EditPersonPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(EditPersonView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }


    /*
     *  数据处理 层
	*/

    /**
     * 编辑个人信息
     */
    public void editDataPerson(Map<String, String> params) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        // Writes into the caller's own map and overwrites any "id" already there, so the edit
        // targets the user held in the cache.
        params.put("id", dataManager.getUserCache().getString("user_id"));
        Request2.ApiRequest apiRequest = dataManager.editPersonData(params, getMvpView());
        apiRequest.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                getMvpView().editSuccess(response);
            }
        });
        subscription = RequestExecutor.execute(apiRequest);
    }

}
