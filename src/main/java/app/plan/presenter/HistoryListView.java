/*
 * Callback contract for HistoryListPresenter, receiving the fetched plan history.
 */
package app.plan.presenter;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.plan.PlanGetHistroyBean;

public interface HistoryListView extends MvpView {
    void getHistoryListResponse(PlanGetHistroyBean response);
}
