// Stand-in for Hyphenate EaseUI's com.hyphenate.easeui.widget.chatrow.EaseChatRow: one row of the
// chat message list (time, avatar, nick, bubble, send status), built in code. Subclasses put
// their content into bubbleLayout in onInflateView and fill it from the message in onSetUpView.
// onInflateView/onFindViewById run inside this constructor, before a subclass's own field
// initialisers: subclass view fields must be declared without "= ..." or they are reset.
package com.hyphenate.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatMessageList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class EaseChatRow extends LinearLayout {

    /** What the row reports to its presenter. */
    public interface EaseChatRowActionCallback {
        void onResendClick(EMMessage message);

        void onBubbleClick(View view, EMMessage message);

        void onDetachedFromWindow();
    }

    private static final long TIME_GAP = 5 * 60 * 1000L;

    protected final Context context;
    protected final LayoutInflater inflater;
    protected final Activity activity;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected TextView usernickView;
    /** The bubble; subclasses add their content views to it. */
    protected FrameLayout bubbleLayout;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected TextView ackedView;

    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;
    protected EaseChatRowActionCallback itemActionCallback;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        buildFrame();
        onInflateView();
        onFindViewById();
    }

    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void buildFrame() {
        setOrientation(VERTICAL);
        setPadding(dp(10), dp(6), dp(10), dp(6));
        boolean send = message.direct() == EMMessage.Direct.SEND;

        timeStampView = new TextView(context);
        timeStampView.setGravity(Gravity.CENTER);
        timeStampView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        timeStampView.setTextColor(Color.GRAY);
        addView(timeStampView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(send ? Gravity.END : Gravity.START);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        userAvatarView = new ImageView(context);
        GradientDrawable avatarShape = new GradientDrawable();
        avatarShape.setShape(GradientDrawable.OVAL);
        avatarShape.setColor(Color.LTGRAY);
        userAvatarView.setBackground(avatarShape);
        LayoutParams avatarParams = new LayoutParams(dp(40), dp(40));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(send ? Gravity.END : Gravity.START);
        usernickView = new TextView(context);
        usernickView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        usernickView.setVisibility(GONE);
        column.addView(usernickView);
        bubbleLayout = new FrameLayout(context);
        bubbleLayout.setPadding(dp(10), dp(8), dp(10), dp(8));
        GradientDrawable bubbleShape = new GradientDrawable();
        bubbleShape.setCornerRadius(dp(6));
        bubbleShape.setColor(send ? Color.rgb(0xA0, 0xE7, 0x5A) : Color.WHITE);
        bubbleLayout.setBackground(bubbleShape);
        column.addView(bubbleLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams columnParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        columnParams.leftMargin = dp(8);
        columnParams.rightMargin = dp(8);

        LinearLayout statusBox = new LinearLayout(context);
        statusBox.setOrientation(VERTICAL);
        statusBox.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        statusBox.addView(progressBar, new LayoutParams(dp(20), dp(20)));
        statusView = new ImageView(context);
        statusView.setImageResource(android.R.drawable.stat_notify_error);
        statusView.setVisibility(GONE);
        statusBox.addView(statusView, new LayoutParams(dp(20), dp(20)));
        ackedView = new TextView(context);
        ackedView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        ackedView.setText("已读");
        ackedView.setVisibility(GONE);
        statusBox.addView(ackedView);

        if (send) {
            row.addView(statusBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            row.addView(column, columnParams);
            row.addView(userAvatarView, avatarParams);
        } else {
            row.addView(userAvatarView, avatarParams);
            row.addView(column, columnParams);
            row.addView(statusBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Binds the row to message; called by the presenter each time the row is (re)used.
     */
    public void setUpView(EMMessage message, int position,
                          EaseChatMessageList.MessageListItemClickListener itemClickListener,
                          EaseChatRowActionCallback itemActionCallback) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        this.itemActionCallback = itemActionCallback;
        setUpBaseView();
        onSetUpView();
        setClickListeners();
    }

    private void setUpBaseView() {
        Object previous = position > 0 && adapter != null ? adapter.getItem(position - 1) : null;
        if (previous instanceof EMMessage
                && Math.abs(message.getMsgTime() - ((EMMessage) previous).getMsgTime()) < TIME_GAP) {
            timeStampView.setVisibility(GONE);
        } else {
            timeStampView.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(message.getMsgTime())));
            timeStampView.setVisibility(VISIBLE);
        }
        if (message.direct() == EMMessage.Direct.RECEIVE && message.getChatType() != EMMessage.ChatType.Chat) {
            EaseUserUtils.setUserNick(message.getFrom(), usernickView);
            usernickView.setVisibility(VISIBLE);
        } else {
            usernickView.setVisibility(GONE);
        }
        ackedView.setVisibility(message.direct() == EMMessage.Direct.SEND && message.isAcked() ? VISIBLE : GONE);
    }

    private void setClickListeners() {
        bubbleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && itemClickListener.onBubbleClick(message)) {
                    return;
                }
                if (itemActionCallback != null) {
                    itemActionCallback.onBubbleClick(v, message);
                }
            }
        });
        bubbleLayout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(message);
                }
                return true;
            }
        });
        statusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && itemClickListener.onResendClick(message)) {
                    return;
                }
                if (itemActionCallback != null) {
                    itemActionCallback.onResendClick(message);
                }
            }
        });
        // No long-click listener is set on the avatar, so this stub never calls
        // onUserAvatarLongClick; EaseUI's row reports avatar long clicks through it.
        userAvatarView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarClick(message.getFrom());
                }
            }
        });
    }

    /** Shows msg's current send status; safe to call from any thread. */
    public void updateView(final EMMessage msg) {
        Runnable update = new Runnable() {
            @Override
            public void run() {
                onViewUpdate(msg);
            }
        };
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            update.run();
        } else {
            post(update);
        }
    }

    /** Default: progress while sending, error mark on failure, read mark once acked. */
    protected void onViewUpdate(EMMessage msg) {
        EMMessage.Status status = msg.status();
        boolean send = msg.direct() == EMMessage.Direct.SEND;
        progressBar.setVisibility(send && status == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
        statusView.setVisibility(send && status == EMMessage.Status.FAIL ? VISIBLE : GONE);
        ackedView.setVisibility(send && status == EMMessage.Status.SUCCESS && msg.isAcked() ? VISIBLE : GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (itemActionCallback != null) {
            itemActionCallback.onDetachedFromWindow();
        }
    }

    public EMMessage getMessage() {
        return message;
    }

    /** Create the content views and add them to bubbleLayout. */
    protected abstract void onInflateView();

    /** Keep references to the content views. */
    protected abstract void onFindViewById();

    /** Fill the content views from message. */
    protected abstract void onSetUpView();
}
