/*
 * Contract through which CheckFriendPresenter delivers the CheckFriend result.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.chat.CheckFriend;

public interface CheckFriendView extends MvpView {
    void checkFirendMvpView(CheckFriend data);
}
