/*
 * Contract through which ResourceSavePresenter delivers the save Response.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface ResourceSaveView extends MvpView {

    void resourceSaveMsgResourceMvpView(Response response);
}
