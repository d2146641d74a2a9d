/*
 * Callback interface through which EditPersonPresenter reports a successful profile edit, with the
 * server Response.
 */
package app.user.presenter;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface EditPersonView extends MvpView {

    /**
     * 修改完成回调
     *
     * @param response response
     */
    void editSuccess(Response response);

}
