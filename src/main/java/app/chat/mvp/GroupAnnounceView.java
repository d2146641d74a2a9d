/*
 * Callback for delivering a group's unread announcement to the view.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.chat.GroupUnreadAffiche;

public interface GroupAnnounceView extends MvpView{

    void groupAnnoucedNewMvpView(GroupUnreadAffiche affiche);

}
