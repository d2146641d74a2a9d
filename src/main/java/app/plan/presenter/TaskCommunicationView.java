/*
 * Receives the PlanReportDetailBean that TaskCommunicationPresenter loads on a successful detail
 * request.
 */
package app.plan.presenter;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.plan.PlanReportDetailBean;

public interface TaskCommunicationView extends MvpView {
    void getTaskCommunicationDetail(PlanReportDetailBean response);
}
