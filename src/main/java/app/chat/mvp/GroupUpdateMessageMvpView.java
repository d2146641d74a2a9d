/*
 * Declares the callback for the saved group name and description, plus an error callback.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.chat.GroupUpdateMessage;

/**
 * 描述： 只更新群信息
 */

public interface GroupUpdateMessageMvpView extends MvpView {

    void groupExitErrorMvpView(String mes);

    void groupUpdateMessageMvpView(GroupUpdateMessage response );
}
