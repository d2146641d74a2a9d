/*
 * Callbacks through which a view receives the message list, the delete result and the mark-read
 * result.
 */
package message;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.message.SysGetMessageByTypeAndStatusModel;

public interface MessageView extends MvpView {
    void showMessageList(SysGetMessageByTypeAndStatusModel sysGetMessageByTypeAndStatusModel);

    void deleteMessage(Response response);

    void addReadMessage(Response response);
}
