package app.task;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

/**
 * <p/>
 * Describe 取消报名
 */

public interface CancelSignUpView extends MvpView {
    /**
     * Called with the response once deleteApplyInfo succeeds.
     */
    void cancelSignUpSuccess(Response response);
}
