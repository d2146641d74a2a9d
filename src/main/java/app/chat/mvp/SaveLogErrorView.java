/*
 * Contract through which SaveLogErrorPresenter delivers the log-save Response.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface SaveLogErrorView extends MvpView{
    void saveLogErroMvpView(Response response);
}
