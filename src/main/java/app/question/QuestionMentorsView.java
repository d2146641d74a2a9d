/*
 * Callback contract for QuestionMentorsPresenter, which calls getMentorsByMenteeId once the
 * mentors request succeeds.
 */
package app.question;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.question.QuestionGetMentorsByMenteeId;

public interface QuestionMentorsView extends MvpView {
    void getMentorsByMenteeId(QuestionGetMentorsByMenteeId response);

}
