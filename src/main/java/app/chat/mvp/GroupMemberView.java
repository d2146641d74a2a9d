/*
 * Callback that receives a group's member list from GroupMemberPresenter.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.chat.ChatMember;

import java.util.List;

public interface GroupMemberView extends MvpView{
    void getGroupMemberMvpView(List<ChatMember> resultObj);

}
