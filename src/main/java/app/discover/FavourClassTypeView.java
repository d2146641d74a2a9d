package app.discover;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface FavourClassTypeView extends MvpView{

    /**
     * Receives the Response that FavourClassTypePresenter gets from addUserFavourClassTypeByBath.
     */
    void addUserFavourClassTypeBy(Response response);
}
