/*
 * Contract through which ApplyMessageListPresenter delivers the loaded invite-message list.
 */
package app.chat.mvp;

import com.garteno.spic.base.MvpView;
import com.hyphenate.chatuidemo.domain.InviteMessage;

import java.util.List;

public interface ApplyMessageListView extends MvpView {

    void applyMessageListResponseMvpView(List<InviteMessage>data);
}
