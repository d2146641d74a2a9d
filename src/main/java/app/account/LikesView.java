/*
 * Gets the Response from a bind-interests request made by LikesPresenter.
 */
package app.account;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface LikesView extends MvpView{

    void bindLikesRespose(Response data);
}
