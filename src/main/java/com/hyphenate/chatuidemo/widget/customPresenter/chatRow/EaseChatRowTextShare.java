/*
 * Builds and fills the chat bubble for a shared card. onInflateView stacks a title, a row with a
 * summary beside a square icon, and a kind line, then adds the card to bubbleLayout. onSetUpView
 * fills these views from ext attributes read through the inherited ext and text helpers. The view
 * fields are created during inflation and only read in set-up.
 */
package com.hyphenate.chatuidemo.widget.customPresenter.chatRow;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.hyphenate.chat.EMMessage;

/**
 * Row of a shared course or journal card (ext "key" = CustomMessageCellIdentifierCourse): title,
 * summary and icon from ext "shareTitle", "shareContent", "shareIcon", and the kind
 * ("shareMainClass" · "shareSecondClass"). A click (EaseChatTextSharePresenter) opens it.
 */
public class EaseChatRowTextShare extends EaseChatRow2 {
    // built in onInflateView, which runs inside the super constructor: no initialisers here
    private TextView titleView;
    private TextView contentView;
    private ImageView iconView;
    private TextView kindView;

    public EaseChatRowTextShare(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setMaxWidth(dp(220));
        // The title is capped at two lines and the summary at three, so long shares keep the card
        // short.
        titleView.setMaxLines(2);
        card.addView(titleView);
        LinearLayout line = new LinearLayout(context);
        line.setOrientation(LinearLayout.HORIZONTAL);
        line.setPadding(0, dp(4), 0, dp(4));
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        contentView.setTextColor(Color.GRAY);
        contentView.setMaxLines(3);
        // The summary gets a fixed 160dp width, which leaves the rest of the row for the 50dp
        // icon.
        line.addView(contentView, new LinearLayout.LayoutParams(dp(160), LinearLayout.LayoutParams.WRAP_CONTENT));
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        line.addView(iconView, new LinearLayout.LayoutParams(dp(50), dp(50)));
        card.addView(line);
        kindView = new TextView(context);
        kindView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        kindView.setTextColor(Color.GRAY);
        card.addView(kindView);
        bubbleLayout.addView(card);
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onSetUpView() {
        String title = ext("shareTitle");
        // A missing shareTitle falls back to the message text; a missing shareContent gives an
        // empty summary.
        titleView.setText(title != null ? title : text());
        String content = ext("shareContent");
        contentView.setText(content != null ? content : "");
        String mainClass = ext("shareMainClass");
        String secondClass = ext("shareSecondClass");
        // The two class names are joined with " · " only when both are non-empty. "Course" and
        // "Audio" give "Course · Audio", only "Audio" gives "Audio", and neither gives an empty
        // line.
        StringBuilder kind = new StringBuilder();
        if (!TextUtils.isEmpty(mainClass)) {
            kind.append(mainClass);
        }
        if (!TextUtils.isEmpty(secondClass)) {
            kind.append(kind.length() > 0 ? " · " : "").append(secondClass);
        }
        kindView.setText(kind);
        String icon = ext("shareIcon");
        // Both branches set the visibility, so each set-up decides it again from the current
        // message. GONE also frees the icon's 50dp in the row.
        if (TextUtils.isEmpty(icon)) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            GlideImageLoader3.loadImage(iconView, icon);
        }
    }
}
