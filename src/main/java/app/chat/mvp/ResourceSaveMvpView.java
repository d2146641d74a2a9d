/*
 * Declares the callback that receives the Response from ResourceSaveAndDownloadPresenter.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface ResourceSaveMvpView extends MvpView {

    void resourceSaveAndDownloadMvpView(Response response);
}
