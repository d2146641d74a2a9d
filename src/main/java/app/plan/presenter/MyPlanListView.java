/*
 * Callback through which a PlanGetMyPlanList result reaches the view.
 */
package app.plan.presenter;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.plan.PlanGetMyPlanList;

public interface MyPlanListView extends MvpView {
    public void getMyPlanList(PlanGetMyPlanList planGetMyPlanList);
}
