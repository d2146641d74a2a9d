package app.person;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

/**
 * JoinInnerInfoAuditView
 *
 * 审核申请加入信息
 */
public interface JoinInnerInfoAuditView extends MvpView {
    /**
     * Receives the auditApplyJoinInnerInfo Response from JoinInnerInfoAuditPresenter on success.
     */
    void auditApplyJoinInnerInfoMvpView(Response response);
}
