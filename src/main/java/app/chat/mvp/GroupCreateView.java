/*
 * Callback through which a view receives the group-creation Response.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface GroupCreateView extends MvpView{

    void groupCreateMvpView(Response response);

}
