package app.plan.presenter;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.plan.ScheduleBean;

/**
 * Receives the schedule from SchedulePresenter on success.
 */
public interface ScheduleView extends MvpView {
    void getSchedule(ScheduleBean response);
}
