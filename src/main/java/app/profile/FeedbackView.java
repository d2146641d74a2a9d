/*
 * Receives the opinion list that FeedbackPresenter loads on success.
 */
package app.profile;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.user.UserGetOpinions;

public interface FeedbackView extends MvpView {
    void userGetOPinionsSuccess(UserGetOpinions data);


}
