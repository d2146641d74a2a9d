/*
 * Contract through which TaskDetailsPresenter delivers the loaded TaskDetails.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.chat.TaskDetails;

public interface TaskDetailsView extends MvpView{
    void taskDetailsMvpView(TaskDetails taskDetails);
}
