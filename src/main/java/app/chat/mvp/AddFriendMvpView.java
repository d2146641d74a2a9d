/*
 * Declares the single view callback, addFirendMvpView, which receives a Response.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface AddFriendMvpView extends MvpView {

    void addFirendMvpView(Response addFriend);
}
