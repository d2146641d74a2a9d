/*
 * Contract through which DelFriendPresenter delivers the delete-friend Response.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface DelFriendView extends MvpView{

    void delFirendMvpView(Response res);
}
