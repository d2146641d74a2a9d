/*
 * Event wrapping the AddQuestionModel for a question that was just asked, handed to receivers
 * through the getter; it is null until set.
 */
package com.garteno.spic.unity.event;

import com.garteno.spic.unity.question.AddQuestionModel;

/**
 * 提问成功
 */
public class TakeQuestion {
    private AddQuestionModel addQuestionModel;

    public AddQuestionModel getAddQuestionModel() {
        return addQuestionModel;
    }

    public void setAddQuestionModel(AddQuestionModel addQuestionModel) {
        this.addQuestionModel = addQuestionModel;
    }
}
