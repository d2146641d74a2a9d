/*
 * Presenter that loads a BatGetObjInfo from dataManager.getBatObjAll, which takes no parameters,
 * and passes it to ForwardMessageListMvpView. The loading display is requested, and failures reach
 * showError with the message as received. The single subscription field lets each new load and
 * detachView release the previous request.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.chat.BatGetObjInfo;

import javax.inject.Inject;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class ForwardMessageListPresenter extends BasePresenter<ForwardMessageListMvpView> {

    private final DataRepository dataManager;
    private Subscription subscription;

    @Inject
    public ForwardMessageListPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ForwardMessageListMvpView mvpView) {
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
     * Requires an attached view. Each call releases the prior request before starting a new one.
     */
    public void loadForwardMessageList() {
        checkViewAttached();
        CountdownUtils.unsubscribe(subscription);
        Observable observable = dataManager.getBatObjAll();
        ApiRequest<BatGetObjInfo> request = new ApiRequest<>(observable, new ResponseCallback<BatGetObjInfo>() {
            @Override
            public void onSuc(BatGetObjInfo data) {
                getMvpView().forwadMessageListMvpView(data);
            }
        });
        // The group presenters show fixed texts on failure; here the failure message is shown
        // exactly as passed in.
        request.setErrorCallback(message -> getMvpView().showError(message));
        request.setBaseMvpView(getMvpView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }

}
