/*
 * Submits a comment for a task. loadComment passes the caller's map to
 * DataRepository.addTaskComment and wraps the resulting Observable in a Request2.ApiRequest that
 * shows loading against the attached CommentView. RequestExecutor runs the request, and on success
 * the server Response goes to CommentView.commentSuccess. The one subscription field holds the
 * latest request, so detachView can unsubscribe it and a late reply no longer reaches a detached
 * view.
 */
package app.user.presenter;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;

import java.util.Map;

import javax.inject.Inject;
import rx.Observable;
import rx.Subscription;
import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;

/**
 * Presenter 评论 业务调用层
 */

public class CommentPresenter extends BasePresenter<CommentView> {
    private Subscription subscription;
    private final DataRepository dataManager;


    @Inject
    public CommentPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(CommentView mvpView) {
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
     * 提交评论
     */
    public void loadComment(final Map<String, String> params) {
        checkViewAttached();
        // The previous subscription goes to CountdownUtils.unsubscribe before the field is
        // replaced, so a second call does not just drop the reference to the earlier one.
        CountdownUtils.unsubscribe(subscription);

        Observable<Response> observable =  dataManager.addTaskComment(params);
        Request2.ApiRequest apiRequest = new Request2.ApiRequest<>(observable,new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                getMvpView().commentSuccess(response);
            }
        });
        apiRequest.setBaseMvpView(getMvpView());
        apiRequest.setShowLoading(true);
        subscription = RequestExecutor.execute(apiRequest);

    }
}
