// Stand-in for Hyphenate EaseUI's com.hyphenate.easeui.widget.chatrow.EaseChatRowImage: row of an
// image message showing its thumbnail (decoded from the local file, cached).
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseImageCache;
import com.hyphenate.easeui.utils.EaseImageUtils;

/**
 * Decodes an uncached thumbnail on the calling thread and caches it; EaseUI's row decodes off the
 * main thread. With no decodable thumbnail, a gallery icon shows.
 */
public class EaseChatRowImage extends EaseChatRow {
    protected ImageView imageView;

    public EaseChatRowImage(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setMaxWidth(dp(160));
        imageView.setMaxHeight(dp(160));
        bubbleLayout.addView(imageView);
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onSetUpView() {
        if (!(message.getBody() instanceof EMImageMessageBody)) {
            return;
        }
        String path = ((EMImageMessageBody) message.getBody()).thumbnailLocalPath();
        Bitmap bitmap = EaseImageCache.getInstance().get(path);
        if (bitmap == null) {
            bitmap = EaseImageUtils.decodeScaleImage(path, 160, 160);
            EaseImageCache.getInstance().put(path, bitmap);
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(android.R.drawable.ic_menu_gallery);
        }
    }
}
