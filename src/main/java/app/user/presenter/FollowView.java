/*
 * Receives FollowPresenter's follow and unfollow outcomes, each with the exact parameter map that
 * was sent.
 */
package app.user.presenter;

import com.garteno.spic.base.MvpView;

import java.util.Map;

public interface FollowView extends MvpView {

    /**
     * 关注完成回调
     */
    void followSuccess(Map<String,String> params);
    /**
     * 取消关注完成回调
     */
    void followCancle(Map<String,String> params);
}
