/*
 * Receives the Response from an add-work request sent by WorkPresenter.
 */
package app.account;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface WorkView extends MvpView{

    void AddWorkRespose(Response data);
}
