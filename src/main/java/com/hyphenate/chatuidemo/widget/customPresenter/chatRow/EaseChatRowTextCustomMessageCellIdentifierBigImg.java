package com.hyphenate.chatuidemo.widget.customPresenter.chatRow;

import android.content.Context;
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
 * Row of a big-picture card (ext "key" = CustomMessageCellIdentifierBigImg): the message text as
 * its title over the picture at ext "imgUrl" (hidden when there is none). A click
 * (EaseChatTextCustomMessageCellIdentifierBigImgPresenter) opens ext "url" in the web screen.
 */
public class EaseChatRowTextCustomMessageCellIdentifierBigImg extends EaseChatRow2 {
    // built in onInflateView, which runs inside the super constructor: no initialisers here
    private TextView titleView;
    private ImageView imageView;

    public EaseChatRowTextCustomMessageCellIdentifierBigImg(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setMaxWidth(dp(220));
        card.addView(titleView);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(220), dp(120));
        params.topMargin = dp(6);
        card.addView(imageView, params);
        bubbleLayout.addView(card);
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onSetUpView() {
        titleView.setText(text());
        String image = ext("imgUrl");
        if (TextUtils.isEmpty(image)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            GlideImageLoader3.loadImage(imageView, image);
        }
    }
}
