/*
 * Shows a list of strings as checkbox labels in mine_like_item. The list is passed to the
 * constructor and each item's text becomes its row's checkbox label.
 */
package com.garteno.spic.adapter.viewHolder;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MineLikeAdapter extends BaseAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every data item must be a String, because this cast throws ClassCastException for any
        // other type.
        bindLikeItem(helper, (String) item);
    }

    public MineLikeAdapter(@Nullable List data) {
        super(R.layout.mine_like_item, data);
    }

    /**
     * 我的喜欢item
     *
     * @param helper
     * @param item
     */
    protected void bindLikeItem(BaseViewHolder helper, String item) {
        CheckBox checkBox;
        checkBox = helper.getView(R.id.cb_like);
        // Only the label is set here; the checked state of the checkbox is not touched.
        checkBox.setText(item);
    }
}
