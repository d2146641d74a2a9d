/*
 * Callback contract through which a view receives the profile edit response.
 */
package app.user;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface ApprenticeEditView extends MvpView {
    void apprenticeEditSuccess(Response responses);
}
