/*
 * View callback for an add-browser Response, declared identically to AddBrowserView.
 */
package app.discover;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface AddBrowserResponseView extends MvpView {
    void addBrowserSuccess(Response data);
}
