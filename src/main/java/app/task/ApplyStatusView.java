/*
 * Contract through which ApplyStatusPresenter delivers the apply status and info result via
 * responseApplyStatusInfoID.
 */
package app.task;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.task.TaskGetApplyStatusAndInfoById;

/**
 * @Describe 报名状态
 */

public interface ApplyStatusView extends MvpView {
    void responseApplyStatusInfoID(TaskGetApplyStatusAndInfoById taskGetApplyStatusAndInfoByModel);
}
