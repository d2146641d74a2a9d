/*
 * Lists system messages, deletes them and marks them read, each through its own request whose
 * success result goes to the attached view. The three operations share one shape: call
 * unsubscribeAll, pass that operation's previous subscription to CountdownUtils, build the request
 * from a repository observable, show loading, and store the new subscription. detachView
 * unsubscribes all three stored subscriptions.
 */
package message;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.message.SysGetMessageByTypeAndStatusModel;

import java.util.Map;

import rx.Observable;
import rx.Subscription;

import javax.inject.Inject;
import network.RequestExecutor;
import network.ResponseCallback;
import network.Request2;

public class MessagePresenter extends BasePresenter<MessageView> {
    /**
     * One field per operation, so each method only replaces its own reference. Each stays null
     * until its method first runs, hence the checks in detachView.
     */
    private Subscription listSubscription,deleteSubscription,readSubscription;
    private final DataRepository dataSource;

    @Inject
    public MessagePresenter(DataRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void attachView(MessageView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (listSubscription != null) listSubscription.unsubscribe();
        if (deleteSubscription != null) deleteSubscription.unsubscribe();
        if (readSubscription != null) readSubscription.unsubscribe();
    }


    /**
     * The map goes to getMessagesByTypeAndStatus as given, and the result reaches showMessageList.
     */
    public void loadMessageList(Map<String,String> map) {
        unsubscribeAll();
        // Only the list subscription is passed to CountdownUtils here; the delete and read
        // references are not touched by this method.
        CountdownUtils.unsubscribe(listSubscription);

        Observable<SysGetMessageByTypeAndStatusModel> observable = dataSource.getMessagesByTypeAndStatus(map);

        Request2.ApiRequest mApiRequest = new Request2.ApiRequest<SysGetMessageByTypeAndStatusModel>(observable, new ResponseCallback<SysGetMessageByTypeAndStatusModel>() {

            @Override
            public void onSuc(SysGetMessageByTypeAndStatusModel sysGetMessageByTypeAndStatusModel) {
                getView().showMessageList(sysGetMessageByTypeAndStatusModel);
            }
        });
        mApiRequest.setBaseMvpView(getView());
        mApiRequest.setShowLoading(true);
        listSubscription = RequestExecutor.execute(mApiRequest);
    }

    /**
     * The map is passed unchanged to delSysMessageById, and the view's deleteMessage receives the
     * response.
     */
    public void deleteMessage(Map<String,String> map) {
        unsubscribeAll();
        CountdownUtils.unsubscribe(deleteSubscription);

        Observable<Response> observable = dataSource.delSysMessageById(map);

        Request2.ApiRequest mApiRequest = new Request2.ApiRequest<Response>(observable, new ResponseCallback<Response>() {

            @Override
            public void onSuc(Response response) {
                getView().deleteMessage(response);
            }
        });
        mApiRequest.setBaseMvpView(getView());
        mApiRequest.setShowLoading(true);
        deleteSubscription = RequestExecutor.execute(mApiRequest);
    }

    /**
     * Works like deleteMessage but goes through readSysMessageById and stores its subscription in
     * readSubscription.
     */
    public void addReadMessage(Map<String,String> map) {
        unsubscribeAll();
        CountdownUtils.unsubscribe(readSubscription);

        Observable<Response> observable = dataSource.readSysMessageById(map);

        Request2.ApiRequest mApiRequest = new Request2.ApiRequest<Response>(observable, new ResponseCallback<Response>() {

            @Override
            public void onSuc(Response response) {
                getView().addReadMessage(response);
            }
        });
        mApiRequest.setBaseMvpView(getView());
        mApiRequest.setShowLoading(true);
        // Replaces the read reference, which detachView unsubscribes if it is set.
        readSubscription = RequestExecutor.execute(mApiRequest);
    }
}
