/*
 * Receives the AddQuestionModel returned after a question has been submitted.
 */
package app.question;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.question.AddQuestionModel;

/**
 * 功能：添加问题
 */

public interface AddQuestionView extends MvpView{

    void addQuestionSuccess(AddQuestionModel addQuestionModel);
}
