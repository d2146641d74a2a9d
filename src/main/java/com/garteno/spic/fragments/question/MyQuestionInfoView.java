/*
 * Callback that a MyQuestionInfoPresenter uses to hand a loaded MyQuestionInfoListModel to its
 * view.
 */
package com.garteno.spic.fragments.question;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.question.MyQuestionInfoListModel;

public interface MyQuestionInfoView extends MvpView {
    /**
     * @param model 问题详情
     */
    void showMyQuestionInfoList(MyQuestionInfoListModel model);
}
