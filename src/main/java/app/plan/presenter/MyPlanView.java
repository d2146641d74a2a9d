/*
 * Callback that receives the loaded plan.
 */
package app.plan.presenter;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.plan.MyPlanBean;

public interface MyPlanView extends MvpView {
    public void getMyPlan(MyPlanBean myPlanBean);
}
