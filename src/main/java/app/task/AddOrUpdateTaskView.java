/*
 * Callback contract whose showSuccess receives the Response of an add-or-update task call.
 */
package app.task;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface AddOrUpdateTaskView extends MvpView {
    void showSuccess(Response response);

}
