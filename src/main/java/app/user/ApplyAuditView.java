/*
 * Callback contract through which a view receives the audit application response.
 */
package app.user;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface ApplyAuditView extends MvpView {
    void auditApplySuccess(Response responses);
}
