package app.task;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.plan.TaskDetailApprenticeBean;

/**
 * @Describe 师承交流
 */

public interface TaskCommunicationsView extends MvpView {
    /**
     * Called with the apprentice detail bean returned by getTaskCommunicationsByType.
     */
    void getTaskCommunicationsByType(TaskDetailApprenticeBean taskDetailApprenticeBean);
}
