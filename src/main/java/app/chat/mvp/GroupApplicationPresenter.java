/*
 * Builds and sends join-group requests, user contact requests and answers to incoming invitations,
 * reporting results to GroupApplicationView. Every request map carries string codes: type "1" for
 * user and "2" for group, and status "1" pending, "2" accepted, "3" rejected. All three methods
 * share one subscription field. Each call passes the old subscription to
 * CountdownUtils.unsubscribe, then stores the new one, and detachView unsubscribes whatever is
 * current.
 */
package app.chat.mvp;

import com.garteno.spic.base.BasePresenter;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.CountdownUtils;
import com.garteno.spic.unity.common.Response;
import com.hyphenate.chatuidemo.domain.InviteMessage;

import java.util.HashMap;
import java.util.Map;

import network.Request2;
import network.RequestExecutor;
import network.ResponseCallback;
import rx.Observable;
import rx.Subscription;

public class GroupApplicationPresenter extends BasePresenter<GroupApplicationView> {
    /**
     * 同意
     */
    public static final int ACCEPT = 0;
    /**
     * 拒绝
     */
    public static final int REJECT = 1;

    private final DataRepository dataManager;

    @javax.inject.Inject
    public GroupApplicationPresenter(DataRepository dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GroupApplicationView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Holds only the most recent request; starting a new one from any method replaces it.
     */
    private Subscription subscription;

    /**
     * Sends a pending group application from the cached current user. receiveObjId goes into
     * receptionObjId, while groupId is passed to applyJoinGroup separately from the map.
     */
    public void applyToGroup(String message, String receiveObjId,String groupId) {
        clearRequests();
        CountdownUtils.unsubscribe(subscription);
        Map<String, Object> params = new HashMap<>();
        // The datetime and auditor are sent as empty strings because no auditor exists until the
        // request is handled.
        params.put("applicantDatetime", "");
        params.put("applicantUserId", dataManager.getUserCache().get("user_id"));
        params.put("auditUserId", "");
        params.put("content", message);
        params.put("receptionObjId", receiveObjId);
        params.put("status", "1");// 待处理
        params.put("type", "2");// 群
        Observable<Response> observable = dataManager.applyJoinGroup(params,groupId);
        final Request2.ApiRequest<Response> request = new Request2
                .ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                getView().groupApplicationMvpView(response);
            }
        });
        // A failure only shows an error message; groupApplicationMvpView is called solely on
        // success.
        request.setErrorCallback(error -> getView().showError("申请失败"));
        request.setBaseMvpView(getView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }

    /**
     * This sends the same payload as applyToGroup, but with type "1", through addContact, and
     * without a group id.
     */
    public void applyToGroupByUser(String message, String receiveObjId) {
        clearRequests();
        CountdownUtils.unsubscribe(subscription);
        Map<String, Object> params = new HashMap<>();
        params.put("applicantDatetime", "");
        params.put("applicantUserId", dataManager.getUserCache().get("user_id"));
        params.put("auditUserId", "");
        params.put("content", message);
        params.put("receptionObjId", receiveObjId);
        params.put("status", "1");// 待处理
        // Type "1" marks the request as user-directed, in contrast to applyToGroup's "2".
        params.put("type", "1");
        Observable<Response> observable = dataManager.addContact(params);
        final Request2.ApiRequest<Response> request = new Request2
                .ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                getView().groupApplicationMvpView(response);
            }
        });
        request.setErrorCallback(error -> getView().showError("申请失败"));
        request.setBaseMvpView(getView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
    /**
     * Answers an invitation or application by building the map from the invite's status and the
     * chosen operation. For example, accepting a GROUPINVITATION sends type "2", status "2",
     * auditUserId set to the current user and receptionObjId set to the invite's local id. It
     * sends no applicantUserId. An operation other than ACCEPT or REJECT, or a status outside the
     * three handled ones, sends only applicantDatetime and content.
     */
    public void handleInvite(final InviteMessage invite, int operation) {
        clearRequests();
        CountdownUtils.unsubscribe(subscription);
        Map<String, Object> params = new HashMap<>();
        if (operation == ACCEPT) {
            // When the current user was invited, the current user is both auditor and receiving
            // object.
            if (invite.getStatus() == InviteMessage.InviteMessageStatus.BEINVITEED) {
                // 被邀请
                params.put("applicantUserId", invite.getFrom());
                // Type "1" marks a user-to-user invitation.
                params.put("type", "1");
                params.put("status", "2"); // 同意
                params.put("auditUserId", dataManager.getUserCache().get("user_id"));
                params.put("receptionObjId", dataManager.getUserCache().get("user_id"));
            } else if (invite.getStatus() == InviteMessage.InviteMessageStatus.BEAPPLYED) {
                // 被申请
                params.put("applicantUserId", invite.getFrom());
                params.put("type", "2");
                params.put("status", "2"); // 同意
                params.put("auditUserId", dataManager.getUserCache().get("user_id"));
                // For a received application the receiving object is the invite's local id rather
                // than the user id.
                params.put("receptionObjId", invite.getLocalID());
            } else if (invite.getStatus() == InviteMessage.InviteMessageStatus.GROUPINVITATION) {
                // 被群邀请
                params.put("type", "2");
                params.put("status", "2"); // 同意
                params.put("auditUserId", dataManager.getUserCache().get("user_id"));
                params.put("receptionObjId", invite.getLocalID());
            }
        } else if (REJECT == operation) {
            if (invite.getStatus() == InviteMessage.InviteMessageStatus.BEINVITEED) {
                // 被邀请
                params.put("applicantUserId", invite.getFrom());
                params.put("type", "1");
                params.put("status", "3"); // 拒绝
                params.put("receptionObjId", dataManager.getUserCache().get("user_id"));
            } else if (invite.getStatus() == InviteMessage.InviteMessageStatus.BEAPPLYED) {
                // 被申请
                params.put("applicantUserId", invite.getFrom());
                params.put("status", "3"); // 拒绝
                params.put("type", "2");
                params.put("receptionObjId", invite.getLocalID());
            } else if (invite.getStatus() == InviteMessage.InviteMessageStatus.GROUPINVITATION) {
                // 被群邀请
                params.put("type", "2");
                params.put("status", "3"); // 拒绝
                params.put("auditUserId", dataManager.getUserCache().get("user_id"));
                params.put("receptionObjId", invite.getLocalID());
            }
        }
        // These two fields are set for every status and operation, after the branch-specific
        // entries.
        params.put("applicantDatetime", invite.getTime());
        params.put("content", invite.getReason());
        // The invite object is passed along with the map, so the repository receives both.
        Observable<Response> observable = dataManager.handleInviteMessage(params,invite);

        final Request2.ApiRequest<Response> request = new Request2
                .ApiRequest<>(observable, new ResponseCallback<Response>() {
            @Override
            public void onSuc(Response response) {
                // On success the view is told the operation that was actually requested.
                getView().groupOperationInivatMvpView(invite,operation);
            }
        });
        // Any failure is reported to the view as REJECT, even when the caller asked to accept.
        request.setErrorCallback(error -> {
            getView().groupOperationInivatMvpView(invite,REJECT);
        });
        request.setBaseMvpView(getView());
        request.setShowLoading(true);
        subscription = RequestExecutor.execute(request);
    }
}
