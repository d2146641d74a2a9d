/*
 * Receives the profile after a code login has filled the user cache.
 */
package app.account;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.login.UserLoginModel;

public interface LoginMessageView extends MvpView {

    void loginMessageSuccess(UserLoginModel data);
}
