/*
 * Loads a resume model for the given parameters and hands it to the attached view. The request
 * comes from the repository's loadMentorDetail with the view passed in. The stored subscription is
 * unsubscribed when the view detaches.
 */
package app.user;

import app.di.annotation.ApplicationScope;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.user.UserGetUserResumeModel;

import java.util.Map;

import rx.Subscription;

import javax.inject.Inject;
import network.RequestExecutor;
import network.ResponseCallback;
import network.Request2;

@ApplicationScope
public class UserResumePresenter extends BasePresenter<UserResumeView> {
    private Subscription subscription;
    private DataRepository dataSource;

    @Inject
    public UserResumePresenter(DataRepository dataSource){
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(UserResumeView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * 加载用户基本数据
     * @param params
     */
    public void loadUserResumeInfo(Map<String, String> params){
        unsubscribeAll();
        CountdownUtils.unsubscribe(subscription);
        // The view is given to the repository at call time, and only the success callback is added
        // afterwards.
        Request2.ApiRequest<UserGetUserResumeModel> mApiRequest = dataSource.loadMentorDetail(params, getView());
        mApiRequest.setCallback(new ResponseCallback<UserGetUserResumeModel>() {
            @Override
            public void onSuc(UserGetUserResumeModel responses) {
                getView().getUerResumeResponse(responses);
            }
        });
        // Replaces the previous reference, which was passed to CountdownUtils at the top of this
        // method.
        subscription = RequestExecutor.execute(mApiRequest);
    }
}
