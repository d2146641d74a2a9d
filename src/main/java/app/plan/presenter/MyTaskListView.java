/*
 * Callback that receives the fetched task list.
 */
package app.plan.presenter;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.plan.PlanGetMyTaskList;

public interface MyTaskListView extends MvpView {
    public void getMyTaskList(PlanGetMyTaskList planGetMyTaskList);
}
