/*
 * Callback contract through which a view receives a user's base information model.
 */
package app.user;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.user.UserGetUserBaseInfoModel;

public interface PersonDataView extends MvpView {
    /**
     * 返回用户基本信息结果过回调
     * @param responses
     */
    void getPersonDataResponse(UserGetUserBaseInfoModel responses);
}
