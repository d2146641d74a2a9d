/*
 * Callback that receives an id after a plan is added or modified.
 */
package app.plan.presenter;

import com.garteno.spic.base.MvpView;

public interface AddModifyPlanView extends MvpView{
    public void addModifyPlanRequest(String id);
}
