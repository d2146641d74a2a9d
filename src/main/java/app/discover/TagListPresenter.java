/*
 * Fetches a tag list with discount data from DataRepository and passes it to the view's showTag.
 * loadTags calls fetchTags with the pull-to-refresh flag set to false, and detachView unsubscribes
 * the stored subscription.
 */
package app.discover;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.unity.main.TagListWithDisCountModel;

import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;

public class TagListPresenter extends BasePresenter<TagListView> {

    private final DataRepository dataManager;
    /**
     * Latest tag request; null until the first fetch, which is why detachView checks it.
     */
    private Subscription subscription;

    @Inject
    public TagListPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(TagListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null)
            subscription.unsubscribe();

    }


    public void loadTags(Map<String, String> Params) {
        fetchTags(Params, false);
    }

    public void fetchTags(Map<String, String> Params, final boolean fromPullToRefresh) {

        // Only clearSubscriptions runs before a new request; the previous value of subscription is
        // simply replaced when execute returns.
        clearSubscriptions();

        Observable observable = dataManager.getTagList(Params);
        Request2.ApiRequest<TagListWithDisCountModel> request = new Request2.ApiRequest<>(observable, new ResponseCallback<TagListWithDisCountModel>() {
            @Override
            public void onSuc(TagListWithDisCountModel data) {
                getMvpView().showTag(data);
            }
        });

        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);

    }
}
