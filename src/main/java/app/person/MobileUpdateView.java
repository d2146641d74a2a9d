/*
 * Callback through which the presenter delivers a mobile-update reply.
 */
package app.person;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface MobileUpdateView extends MvpView {
    public void userUpdateMobileResponse(Response response);
}
