/*
 * Shows photos given as path or URL strings, each loaded by GlideImageLoader3 into the item's
 * image view. Taps on the image and on the delete icon are delivered as child clicks to whatever
 * listener the owner sets.
 */
package com.garteno.spic.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.garteno.spic.R;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 页面文件描述：选择照片列表
 */

public class AddPhotoAdapter extends BaseAdapter<String> {
    Context context;


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindPhoto(helper, item);
    }

    public AddPhotoAdapter(Context context) {
        super(R.layout.add_photo_item);
        this.context = context;
    }

    /**
     * 绑定照片信息
     *
     * @param photo
     */
    protected void bindPhoto(BaseViewHolder helper, String photo) {
        ImageView imageview = (ImageView) helper.getView(R.id.imageview);

        // Only the clicks are registered here; deleting and previewing are handled by the owner's
        // listener.
        helper.addOnClickListener(R.id.iv_del);
        helper.addOnClickListener(R.id.imageview);
        GlideImageLoader3.loadImage(imageview, photo);

    }
}
