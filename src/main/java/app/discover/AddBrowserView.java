/*
 * View contract whose addBrowserSuccess receives AddBrowserPresenter's Response.
 */
package app.discover;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface AddBrowserView extends MvpView {
    void addBrowserSuccess(Response data);
}
