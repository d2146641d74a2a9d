package app.discover;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.main.SpecialList;

/**
 * A MvpView interface used by {@link SpecialRecommendPresenter}. Every view that's using
 * {@link SpecialRecommendPresenter} must implement this interface.
 */
public interface SpecialRecommendView extends MvpView {

    /**
     * success callback method for  getSpecialByRecommend
     *
     * @param Data the data returned from the response
     */
    void getSpecialByRecommend(SpecialList Data);


}
