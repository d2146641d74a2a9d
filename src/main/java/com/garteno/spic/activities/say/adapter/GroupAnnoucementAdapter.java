/*
 * Adapter over plain Object items on the chat_group_annouce_item layout, starting empty; convert
 * looks up the head image view but binds nothing to it.
 */
package com.garteno.spic.activities.say.adapter;

import android.widget.ImageView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class GroupAnnoucementAdapter extends BaseAdapter<Object> {

    public GroupAnnoucementAdapter() {
        super(R.layout.chat_group_annouce_item,new ArrayList());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        ImageView ivHead = helper.getView(R.id.iv_head);
    }
}
