/*
 * Receives the Response that ForceToQuitPresenter gets back from the repository.
 */
package app.common;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface ForceToQuitMvpView extends MvpView {
    void forceToQuitMvpView(Response response);

}
