/*
 * Contract for receiving a GetGroupDetailedInfo result on the view side.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.chat.GetGroupDetailedInfo;

public interface GroupMemberView2 extends MvpView{

    void getGroupMemberMvpView(GetGroupDetailedInfo groupInfo);
}
