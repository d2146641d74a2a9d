/*
 * Contract through which GroupAnnouncementPresenter delivers the GetMsgGroupThUserRs result.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.task.GetMsgGroupThUserRs;

public interface GroupAnnouncementView extends MvpView {

    void getMsgGroupThUserRs(GetMsgGroupThUserRs getMsgGroupThUserRs);

}
