/*
 * Callback contract through which a view receives the latest system message result.
 */
package home;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.SysGetNewMessage;

public interface NewMessageView extends MvpView {
    /**
     * 消息列表
     * @param sysGetMessageByTypeAndStatusModel
     */
    void responseGetNewMessage(SysGetNewMessage sysGetMessageByTypeAndStatusModel);
}
