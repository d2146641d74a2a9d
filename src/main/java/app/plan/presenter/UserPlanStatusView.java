/*
 * Callback that receives the plan-status result, whose first item carries the requested tagId.
 */
package app.plan.presenter;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.plan.PlanGetUserMyPlanStatu;

public interface UserPlanStatusView extends MvpView {
    public void planUserMyPlanStatuResponse(PlanGetUserMyPlanStatu planGetUserMyPlanStatu);
}
