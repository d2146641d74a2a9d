/*
 * Callback that receives a fetched user description.
 */
package app.person;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.login.UserQueryUserDescp;

public interface UserDataView extends MvpView {
    public void getData(UserQueryUserDescp userQueryUserDescp);
}
