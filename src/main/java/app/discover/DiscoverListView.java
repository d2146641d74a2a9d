package app.discover;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;

/**
 * A MvpView interface used by {@link DiscoverListPresenter}. Every view that's using
 * {@link DiscoverListPresenter} must implement this interface.
 */
public interface   DiscoverListView extends MvpView {

    /**
     *  success callback method for  getDiscoverList
     *
     * @param mData the data returned from the response
     */
    void showDiscoverList(DiscoverGetDiscoverListModel mData);


}
