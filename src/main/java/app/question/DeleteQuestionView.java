/*
 * Receives the plain Response once a question deletion succeeds.
 */
package app.question;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

/**
 * 功能：删除问题
 */

public interface DeleteQuestionView extends MvpView{

    void deleteQuestionSuccess(Response response);
}
