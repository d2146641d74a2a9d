/*
 * Declares two callbacks: userForceToQuit, which takes a Response, and loginSuccess, which
 * LoginPresenter calls after caching the profile.
 */
package app.account;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.login.UserLoginModel;

public interface LoginView extends MvpView {

    void userForceToQuit(Response data);

    void loginSuccess(UserLoginModel data);
}
