/*
 * Contract through which ConversationListPresenter hands over the loaded conversation list.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.chat.MainEMConversation;

import java.util.List;

public interface ConversationListView extends MvpView {

    void getConversationList(List<MainEMConversation> mainEMConversations);
}
