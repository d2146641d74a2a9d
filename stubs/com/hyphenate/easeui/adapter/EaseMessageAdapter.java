// Stand-in for Hyphenate EaseUI's com.hyphenate.easeui.adapter.EaseMessageAdapter: list adapter
// over one conversation's messages; each row is made by a presenter (the app's custom one when
// its EaseCustomChatRowProvider gives one, else text/image/file defaults).
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatFilePresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatImagePresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatTextPresenter;

import java.util.ArrayList;
import java.util.List;

public class EaseMessageAdapter extends BaseAdapter {
    /** Built-in types: (text, image, file) x (received, sent). */
    private static final int BUILT_IN_TYPES = 6;

    private final Context context;
    private final String toChatUsername;
    private final int chatType;
    private final ListView listView;
    private List<EMMessage> messages = new ArrayList<>();
    private EaseCustomChatRowProvider customRowProvider;
    private EaseChatMessageList.MessageListItemClickListener itemClickListener;

    public EaseMessageAdapter(Context context, String toChatUsername, int chatType, ListView listView) {
        this.context = context;
        this.toChatUsername = toChatUsername;
        this.chatType = chatType;
        this.listView = listView;
    }

    public void setCustomChatRowProvider(EaseCustomChatRowProvider provider) {
        this.customRowProvider = provider;
    }

    public void setItemClickListener(EaseChatMessageList.MessageListItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Re-reads the conversation and redraws. */
    public void refresh() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(
                toChatUsername, EaseCommonUtils.getConversationType(chatType), true);
        messages = conversation == null ? new ArrayList<EMMessage>() : conversation.getAllMessages();
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
        notifyDataSetChanged();
    }

    public void refreshSelectLast() {
        refresh();
        if (listView != null && getCount() > 0) {
            listView.setSelection(getCount() - 1);
        }
    }

    public void refreshSeekTo(int position) {
        refresh();
        if (listView != null && position >= 0 && position < getCount()) {
            listView.setSelection(position);
        }
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public EMMessage getItem(int position) {
        return position >= 0 && position < messages.size() ? messages.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        int custom = customRowProvider == null ? 0 : customRowProvider.getCustomChatRowTypeCount();
        return BUILT_IN_TYPES + custom + 1;
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = getItem(position);
        if (message == null) {
            return 0;
        }
        if (customRowProvider != null) {
            int custom = customRowProvider.getCustomChatRowType(message);
            if (custom > 0) {
                return BUILT_IN_TYPES + custom;
            }
        }
        int kind;
        // In the kit, voice, video and location messages get view types of their own, but this
        // stub maps them to the text types 0 and 1.
        switch (message.getType()) {
            case IMAGE:
                kind = 1;
                break;
            case FILE:
                kind = 2;
                break;
            default:
                kind = 0;
        }
        return kind * 2 + (message.direct() == EMMessage.Direct.SEND ? 1 : 0);
    }

    protected EaseChatRowPresenter createPresenter(EMMessage message, int position) {
        if (customRowProvider != null) {
            EaseChatRowPresenter presenter = customRowProvider.getCustomChatRow(message, position, this);
            if (presenter != null) {
                return presenter;
            }
        }
        // The kit has separate presenters for voice, video, location and big-expression messages,
        // but this stub builds every type other than image and file as a text row.
        switch (message.getType()) {
            case IMAGE:
                return new EaseChatImagePresenter();
            case FILE:
                return new EaseChatFilePresenter();
            default:
                return new EaseChatTextPresenter();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = getItem(position);
        EaseChatRowPresenter presenter;
        if (convertView == null || !(convertView.getTag() instanceof EaseChatRowPresenter)) {
            presenter = createPresenter(message, position);
            convertView = presenter.createChatRow(context, message, position, this);
            convertView.setTag(presenter);
        } else {
            presenter = (EaseChatRowPresenter) convertView.getTag();
        }
        presenter.setup(message, position, itemClickListener);
        return convertView;
    }
}
