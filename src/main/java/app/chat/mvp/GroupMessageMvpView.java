/*
 * Declares the single callback that receives the BatGetObjInfo fetched by
 * GroupMessageDetailsPresenter.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.chat.BatGetObjInfo;

/**
 * 描述： groupMessagedetails 获取信息
 */

public interface GroupMessageMvpView extends MvpView {

    void groupMessageSuccess( BatGetObjInfo batGetObjInfo);
}
