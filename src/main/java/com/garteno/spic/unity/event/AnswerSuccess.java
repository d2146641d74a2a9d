/*
 * Event wrapping the AddQuestionAnswerModel for a new answer, so receivers get the answer data
 * along with the notice.
 */
package com.garteno.spic.unity.event;

import com.garteno.spic.unity.question.AddQuestionAnswerModel;

/**
 * 回答成功
 */
public class AnswerSuccess {
    private AddQuestionAnswerModel answerModel;

    public AddQuestionAnswerModel getAnswerModel() {
        return answerModel;
    }

    public void setAnswerModel(AddQuestionAnswerModel answerModel) {
        this.answerModel = answerModel;
    }
}
