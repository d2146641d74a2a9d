/*
 * Loads cue words for a module type and type through the repository's getCueWords and delivers the
 * CueWords result to the attached view. Only the newest request is tracked. Earlier ones are
 * released before a new one starts, and detachView cancels the current one.
 */
package app.common;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.CueWords;

import java.util.HashMap;
import java.util.Map;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;

import rx.Observable;
import rx.Subscription;

public class CueWordsPresenter extends BasePresenter<CueWordsMvpView> {
    private final DataRepository dataManager;
    private Subscription subscription;

    @javax.inject.Inject
    public CueWordsPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(CueWordsMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stays null when loadCueWords was never called.
        if (subscription != null) subscription.unsubscribe();
    }

    public void loadCueWords(String moduleType,String type) {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        // Both keys go to the repository as given; a null argument is stored as a null value,
        // since HashMap accepts null values.
        Map<String, String> params = new HashMap<>();
        params.put("moudleType",moduleType);
        params.put("type",type);
        Observable loadCueWords = dataManager.getCueWords(params);
        subscription = RequestExecutor.executeRequest(new ApiRequest(loadCueWords, new ResponseCallback<CueWords>() {
            @Override
            public void onSuc(CueWords cueWords) {
                getMvpView().cueWordsMvpView(cueWords);
            }
        }));
    }
}
