/*
 * Contract whose single callback, showTag, receives a TaskTagsModel.
 */
package app.task;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.main.TaskTagsModel;

/**
 * @Describe 获取所有的标签
 */

public interface TaskTagsView extends MvpView {
    void showTag(TaskTagsModel taskTagsModel);

}
