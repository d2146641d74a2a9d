/*
 * Receives the QuestionSpeachListByOnline result after the online exchange list request succeeds.
 */
package app.question;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.question.QuestionSpeachListByOnline;

/**
 * 功能：在线交流列表
 */

public interface SpeachListByOnlineView extends MvpView{

    void getSpeachListByOnlineView(QuestionSpeachListByOnline questionSpeachListByOnline);
}
