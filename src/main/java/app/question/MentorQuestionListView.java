/*
 * Receives question list data, possibly twice per load: once from the cache and once from the
 * server.
 */
package app.question;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.question.MentorGetQuestionListModel;

/**
 * 功能：导师向导师提问问题列表
 */

public interface MentorQuestionListView extends MvpView{

    void showQuestionList(MentorGetQuestionListModel mentorGetQuestionListModel);
}
