/*
 * Callback contract through which a view receives the form submission response.
 */
package app.user;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface ApprenticeView extends MvpView {
    void apprenticeSuccess(Response responses);
}
