/*
 * Sends a quit request and passes the server response to the attached view. quit takes no input,
 * because the repository builds the whole request. This class only adds the success callback and
 * keeps the subscription until detachView.
 */
package app.user;

import app.di.annotation.ApplicationScope;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import rx.Subscription;

import javax.inject.Inject;
import network.RequestExecutor;
import network.ResponseCallback;
import network.Request2;

@ApplicationScope
public class QuitPresenter extends BasePresenter<QuitView> {
    private Subscription subscription;
    private DataRepository dataSource;

    @Inject
    public QuitPresenter(DataRepository dataSource){
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(QuitView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Skipped while no quit request has been made.
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 退出操作
     */
    public void quit(){
        unsubscribeAll();
        CountdownUtils.unsubscribe(subscription);
        // No view or loading flag is set on this request here, unlike presenters that build their
        // own ApiRequest.
        Request2.ApiRequest<Response> mApiRequest = dataSource.quit();
        mApiRequest.setCallback(new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                getView().quitRespose(response);
            }
        });
        subscription = RequestExecutor.execute(mApiRequest);
    }
}
