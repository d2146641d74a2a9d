/*
 * Declares the success and error callbacks through which GroupExitPresenter reports.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

/**
 * 描述： 退出群
 */

public interface GroupExitMvpView extends MvpView {

    void groupExitErrorMvpView(String mes);

    void groupExitMvpView(Response response );
}
