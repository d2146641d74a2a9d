/*
 * Receives the identity info that UserIdentityPresenter loads on a successful request.
 */
package app.profile;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.user.UserGetUserIdentityInfoById;

public interface UserIdentityView extends MvpView {
    void userGetUserIdentityInfoByIdSuccess(UserGetUserIdentityInfoById data);


}
