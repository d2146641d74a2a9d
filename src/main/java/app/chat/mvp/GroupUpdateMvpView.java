/*
 * Declares the callback that receives the sent member-change map together with the caller's member
 * list.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.chat.ChatMember;

import java.util.List;
import java.util.Map;

public interface GroupUpdateMvpView extends MvpView {

    void groupUpdateMvpView(Map<String,Object> mMap,List<ChatMember> mList);
}
