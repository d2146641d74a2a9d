package app.discover;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.find.CountBean;

/**
 * Receives the CountBean that AddPlayNumPresenter gets from addPlayNum.
 */
public interface AddPlayNumView extends MvpView{
    void addPlanNumSuccess(CountBean countBean);
}
