/*
 * Declares the callback that receives the Response of a group admin update.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface GroupUpdateAdminMvpView extends MvpView {

    void groupUpdateAdmineMvpView(Response response );
}
