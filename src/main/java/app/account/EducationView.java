/*
 * Receives the Response from an add-education request sent by EducationPresenter.
 */
package app.account;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface EducationView extends MvpView{

    void AddEdutionRespose(Response data);
}
