/*
 * Callback contract through which a view receives the quit response.
 */
package app.user;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface QuitView extends MvpView {
    void quitRespose(Response response);

}
