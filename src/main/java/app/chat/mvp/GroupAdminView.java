/*
 * Contract through which GroupAdminPresenter delivers the admin ChatMember list.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.chat.ChatMember;

import java.util.List;

public interface GroupAdminView extends MvpView {

    void getGroupAdmineMvpView(List<ChatMember>chatMember);

}
