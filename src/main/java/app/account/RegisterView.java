/*
 * Callback that receives the server's reply to a registration request.
 */
package app.account;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.login.UserRegisterModel;

public interface RegisterView extends MvpView {
    void registerRespose(UserRegisterModel personalInfoModel);
}
