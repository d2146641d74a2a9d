/*
 * Callback that receives the full registration response after the user cache is filled.
 */
package app.account;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.login.UserRegisterMessageModel;

public interface RegisterMessageView extends MvpView {
    void registerRespose(UserRegisterMessageModel registerModel);
}
