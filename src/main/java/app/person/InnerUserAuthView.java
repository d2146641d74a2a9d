/*
 * Receives the AddInnerUserAuth result that InnerUserAuthPresenter.userAddInnerAuth delivers on
 * success.
 */
package app.person;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.person.AddInnerUserAuth;

/**
 * InnerUserAuthView
 *
 * 创客/空间 人员身份认证
 */
public interface InnerUserAuthView extends MvpView {
    void addOrUpdateInnerUserAuthSuccess(AddInnerUserAuth addInnerUserAuth);
}
