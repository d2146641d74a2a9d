package app.plan.presenter;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.plan.PlanReportPublicBean;

/**
 * Receives the addCommunication response from CommunicationPresenter on success.
 */
public interface CommunicationView extends MvpView {
    void addCommunication(PlanReportPublicBean response);
}
