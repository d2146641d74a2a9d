/*
 * Callback that the password change screen implements to receive the server's reply.
 */
package app.account;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.login.UserModifyPasswordModel;

public interface ModifyPasswordView extends MvpView {
    void modifyPasswordRespose(UserModifyPasswordModel userModifyPasswordModel);
}
