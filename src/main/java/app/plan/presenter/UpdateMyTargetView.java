/*
 * Callback through which an UpdateMyTargetBean result reaches the view.
 */
package app.plan.presenter;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.plan.UpdateMyTargetBean;

public interface UpdateMyTargetView extends MvpView {
    public void updateMyTarget(UpdateMyTargetBean updateMyTargetBean);
}
