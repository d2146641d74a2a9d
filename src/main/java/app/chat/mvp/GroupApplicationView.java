/*
 * View callbacks for the results of GroupApplicationPresenter's requests. The second method
 * receives the invite together with the operation that was reported.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.common.Response;
import com.hyphenate.chatuidemo.domain.InviteMessage;

public interface GroupApplicationView extends MvpView{
    /**处理申请加群*/
    void groupApplicationMvpView(Response response);

    /**处理申请加群的请求*/
    void groupOperationInivatMvpView(InviteMessage object,int operation);
}
