/*
 * View contract receiving the IdBean from AddBrowserIdPresenter's request.
 */
package app.discover;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.find.IdBean;

public interface AddBrowserIdView extends MvpView {


    void addBrowserSuccess(IdBean data);
}
