/*
 * Receives the QuestionCommentRely result after a reply-list request succeeds.
 */
package app.question;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.question.QuestionCommentRely;

/**
 * 功能：评论的回复列表
 */

public interface QuestionReplyListView extends MvpView{

    void showQuestionReplyList(QuestionCommentRely questionCommentRely);
}
