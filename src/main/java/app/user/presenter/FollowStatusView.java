/*
 * Receives the SysGetFollowStatus that FollowStatusPresenter loads, once the request succeeds.
 */
package app.user.presenter;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.sys.SysGetFollowStatus;

public interface FollowStatusView extends MvpView {

    /**
     *
     * 获取关注关系
     */
    void getFollowRelationShipResponse(SysGetFollowStatus models);


}
