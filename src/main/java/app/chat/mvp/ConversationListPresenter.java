/*
 * Loads the conversation list for a ConversationListView. loadConversations wraps
 * dataManager.listConversations() in an ApiRequest and executes it. It stores the Subscription so
 * detachView can cancel it, and the list reaches getConversationList on success.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.chat.MainEMConversation;

import java.util.List;

import network.Request2.ApiRequest;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class ConversationListPresenter extends BasePresenter<ConversationListView> {
    private final DataRepository dataManager;
    /**
     * Tracks the single outstanding load, if any.
     */
    private Subscription subscription;

    @javax.inject.Inject
    public ConversationListPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ConversationListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) subscription.unsubscribe();
    }

    public void loadConversations() {
        checkViewAttached();
        // The old subscription goes to CountdownUtils.unsubscribe before it is replaced below.
        CountdownUtils.unsubscribe(subscription);
        Observable<List<MainEMConversation>> observable = dataManager.listConversations();
        // No view or loading flag is set on this request, so RequestExecutor receives it with only
        // the success callback.
        ApiRequest<List<MainEMConversation>> apiRequest = new ApiRequest<List<MainEMConversation>>(observable, new ResponseCallback<List<MainEMConversation>>() {

            @Override
            public void onSuc(List<MainEMConversation> data) {
                getMvpView().getConversationList(data);
            }
        });
        subscription = RequestExecutor.execute(apiRequest);
    }


}
