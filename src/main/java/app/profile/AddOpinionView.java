/*
 * Callback contract the add-opinion presenter calls when a request succeeds.
 */
package app.profile;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface AddOpinionView extends MvpView {
    void userAddOPinionsSuccess(Response response);


}
