/*
 * Loads a tag list for caller-supplied query parameters and shows the SysGetTagListByPidModel
 * result on the attached view. The map goes to the repository unchanged and the request is marked
 * to show loading. Only the newest subscription is held, and detachView cancels it.
 */
package app.common;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.sys.SysGetTagListByPidModel;

import java.util.Map;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;

import rx.Observable;
import rx.Subscription;

public class TagsListPresenter extends BasePresenter<TagsListMvpView> {
    private final DataRepository dataManager;
    private Subscription subscription;

    @javax.inject.Inject
    public TagsListPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(TagsListMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }


    public void loadTagsList(Map<String, String> params) {
        checkViewAttached();
        // Releases the previous load before the field is reassigned; after that, it would be out
        // of reach for cancelling.
        CountdownUtils.unsubscribe(subscription);
        Observable getTagsByPid = dataManager.getTagsByPid(params);
        // Only a success callback is set here; no error callback is attached, unlike the group
        // presenters.
        ApiRequest request = new ApiRequest(getTagsByPid,new ResponseCallback<SysGetTagListByPidModel>() {
            @Override
            public void onSuc(SysGetTagListByPidModel model) {
                getMvpView().showAllTagsList(model);
            }
        });

        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.executeRequest(request);
    }


}
