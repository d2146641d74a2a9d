/*
 * Receives the AddInnerUserAuth result of UserIdentityInfoPresenter.addOrUpdateUserIdentityInfo on
 * success.
 */
package app.person;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.person.AddInnerUserAuth;

/**
 * UserIdentityInfoView
 *
 * 人员身份认证
 */
public interface UserIdentityInfoView extends MvpView {
    void addOrUpdateUserIdentityInfoSuccess(AddInnerUserAuth addInnerUserAuth);
}
