/*
 * Declares the single view callback through which AddBrowserPresenter delivers a successful
 * Response.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface AddBrowserMvpView extends MvpView {

    void addBrowserSuccess(Response data);
}
