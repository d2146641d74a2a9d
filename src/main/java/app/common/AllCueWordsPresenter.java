/*
 * Requests every cue word matching a module type and a type, and forwards the
 * AllSysCueWordsByCondationCueWords result to the attached view. Each loadAllCueWords call
 * replaces the tracked subscription, and detachView cancels whichever one is current.
 */
package app.common;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.AllSysCueWordsByCondationCueWords;

import java.util.HashMap;
import java.util.Map;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;

import rx.Observable;
import rx.Subscription;

public class AllCueWordsPresenter extends BasePresenter<AllCueWordsMvpView> {
    private final DataRepository dataManager;
    private Subscription subscription;

    @javax.inject.Inject
    public AllCueWordsPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(AllCueWordsMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void loadAllCueWords(String moduleType,String type) {
        checkViewAttached();
        // Frees the earlier request first; once the field is reassigned, that request could no
        // longer be cancelled from here.
        CountdownUtils.unsubscribe(subscription);
        Map<String, String> params = new HashMap<>();
        // The repository receives exactly these two keys, spelled as written here; for example,
        // moduleType "A" and type "B" yield {moudleType=A, type=B}.
        params.put("moudleType",moduleType);
        params.put("type",type);
        Observable loadCueWords = dataManager.getAllCueWords(params);
        subscription = RequestExecutor.executeRequest(new ApiRequest(loadCueWords, new ResponseCallback<AllSysCueWordsByCondationCueWords>() {
            @Override
            public void onSuc(AllSysCueWordsByCondationCueWords cueWords) {
                getMvpView().cueWordsMvpView(cueWords);
            }
        }));
    }
}
