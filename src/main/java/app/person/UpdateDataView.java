/*
 * Callback that receives the server reply to a user-data update.
 */
package app.person;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface UpdateDataView extends MvpView {
    public void updateData(Response response);
}
