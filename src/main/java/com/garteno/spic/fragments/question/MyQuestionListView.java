/*
 * Callback through which MyQuestionListPresenter delivers a loaded MyQuestionListModel to its
 * view.
 */
package com.garteno.spic.fragments.question;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.question.MyQuestionListModel;

public interface MyQuestionListView  extends MvpView {
    /**
     * @param model 问题列表
     */
    void showMyQuestionList(MyQuestionListModel model);
}
