/*
 * Callback contract through which a view receives the loaded resume model.
 */
package app.user;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.user.UserGetUserResumeModel;

public interface UserResumeView extends MvpView {
    void getUerResumeResponse(UserGetUserResumeModel userBaseInfoModel);

}
