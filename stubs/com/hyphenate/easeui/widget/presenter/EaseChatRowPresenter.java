// Stand-in for Hyphenate EaseUI's com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter (as
// changed by this app: bubble clicks get the clicked view): creates one chat row, binds messages
// to it and reacts to its clicks.
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public abstract class EaseChatRowPresenter implements EaseChatRow.EaseChatRowActionCallback {
    private EaseChatRow chatRow;
    private Context context;
    private BaseAdapter adapter;
    private EMMessage message;
    private int position;
    private EaseChatMessageList.MessageListItemClickListener itemClickListener;

    /** Makes the row through onCreateChatRow; the adapter keeps this presenter as its tag. */
    public EaseChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        this.context = cxt;
        this.adapter = adapter;
        this.message = message;
        this.position = position;
        chatRow = onCreateChatRow(cxt, message, position, adapter);
        return chatRow;
    }

    /** Binds message to the row. */
    public void setup(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        chatRow.setUpView(message, position, itemClickListener, this);
        if (message.direct() == EMMessage.Direct.SEND) {
            handleSendMessage(message);
        } else {
            handleReceiveMessage(message);
        }
    }

    protected abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);

    /** Default: nothing beyond what the message list's click listener did. */
    @Override
    public void onBubbleClick(View view, EMMessage message) {
    }

    /** Sends a failed message again. */
    @Override
    public void onResendClick(EMMessage message) {
        message.setStatus(EMMessage.Status.CREATE);
        EMClient.getInstance().chatManager().sendMessage(message);
        if (chatRow != null) {
            chatRow.updateView(message);
        }
    }

    @Override
    public void onDetachedFromWindow() {
    }

    protected void handleSendMessage(EMMessage message) {
        chatRow.updateView(message);
    }

    protected void handleReceiveMessage(EMMessage message) {
        chatRow.updateView(message);
    }

    public EaseChatRow getChatRow() {
        return chatRow;
    }

    protected Context getContext() {
        return context;
    }

    protected BaseAdapter getAdapter() {
        return adapter;
    }

    protected EMMessage getMessage() {
        return message;
    }

    protected int getPosition() {
        return position;
    }

    protected EaseChatMessageList.MessageListItemClickListener getItemClickListener() {
        return itemClickListener;
    }
}
