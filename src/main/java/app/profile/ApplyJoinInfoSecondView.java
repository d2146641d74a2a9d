/*
 * Receives the apply-join status result that ApplyJoinInfoSecondPresenter fetches via
 * getApplyJoinStatus.
 */
package app.profile;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.user.GetApplyJoinInnerInfoAndStatu;

public interface ApplyJoinInfoSecondView extends MvpView {
    void userApplyJoinInfoAndStatusSuccess(GetApplyJoinInnerInfoAndStatu data);


}
