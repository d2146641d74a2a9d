/*
 * Receives the plain Response once an answer deletion succeeds.
 */
package app.question;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

/**
 * 功能：删除回答
 */

public interface DeleteAnswerView extends MvpView{

    void deleteAnswerSuccess(Response response);
}
