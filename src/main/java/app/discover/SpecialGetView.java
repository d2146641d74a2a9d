package app.discover;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.find.SpecialGetIdBean;

/**
 * A MvpView interface used by {@link SpecialGetPresenter}. Every view that's using
 * {@link SpecialGetPresenter} must implement this interface.
 */
public interface   SpecialGetView extends MvpView {

    /**
     *  callback method for  loadSpecialGet, called with null on failure
     *
     * @param data the data returned from the response
     */
    void showDiscoverGetModel(SpecialGetIdBean data);


}
