/*
 * Receives each loaded QuestionDetailAnswerModel; the same method serves every answer-list
 * request.
 */
package app.question;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.question.QuestionDetailAnswerModel;

/**
 * 功能：问题回答列表
 */

public interface QuestionDetailAnswerView extends MvpView{

    void showDetailAnswerList(QuestionDetailAnswerModel questionDetailAnswerModel);
}
