/*
 * Callback that gets the add-plan reply together with the plan ids the caller passed in.
 */
package app.plan.presenter;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

import java.util.List;

public interface PlanAddSelfView extends MvpView {
    public void planAddSelfPlanSuccess(Response response, List<String> planIds);
}
