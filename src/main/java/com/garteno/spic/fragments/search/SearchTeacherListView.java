/*
 * Callback the search presenter uses to hand a keyword search result to its view.
 */
package com.garteno.spic.fragments.search;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.task.TaskGetMetorOrTaskByKeyWordsModel;

public interface SearchTeacherListView extends MvpView {
    void searchResultResponse(TaskGetMetorOrTaskByKeyWordsModel model);
}
