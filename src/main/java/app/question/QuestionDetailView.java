/*
 * Declares the callback through which a screen receives a loaded QuestionDetailModel.
 */
package app.question;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.question.QuestionDetailModel;

/**
 * 功能：问题详情
 */

public interface QuestionDetailView extends MvpView{

    void showQuestionDetail(QuestionDetailModel questionDetailModel);
}
