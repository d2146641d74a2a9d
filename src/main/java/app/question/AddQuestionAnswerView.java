/*
 * Callback through which the presenter hands the server's AddQuestionAnswerModel to the screen.
 */
package app.question;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.question.AddQuestionAnswerModel;

/**
 * 功能：添加评论
 */

public interface AddQuestionAnswerView extends MvpView{

    void addQuestionAnswerSuccess(AddQuestionAnswerModel addQuestionModel);
}
