/*
 * Callback contract CommentPresenter uses to hand back the server Response for a submitted
 * comment.
 */
package app.user.presenter;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;

public interface CommentView extends MvpView {

    /**
     * 评论完成回调
     */
    void commentSuccess(Response response);
}
