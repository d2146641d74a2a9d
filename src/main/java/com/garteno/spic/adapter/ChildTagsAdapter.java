/*
 * Renders one selectable tag chip per row. bindTag writes the tag title into the row's text view,
 * then picks the selected or unselected background and text color from the item's select flag.
 * Both style helpers act on the tagText field, so they only work after bindTag has stored the
 * current row's view there.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.unity.find.TagListBean;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChildTagsAdapter extends BaseAdapter {

    Activity activity;
    TextView tagText;

    public ChildTagsAdapter(Activity activity) {
        super(R.layout.course_list_child_tag_item);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindTag(holder, (TagListBean)item);
    }

    protected void bindTag(BaseViewHolder holder, TagListBean item){
        // Selection is only read here, never changed. Whatever toggles isSelectBoolean has to
        // rebind the row before the new style shows.
        holder.addOnClickListener(R.id.tv_tags_name);
        tagText = (TextView) holder.getView(R.id.tv_tags_name);
        tagText.setText(item.getTitle());
        if(item.isSelectBoolean()){
            applySelectedStyle();
        }else{
            applyUnselectedStyle();
        }
    }

    private void applyUnselectedStyle() {
        tagText.setBackground(activity.getResources().getDrawable(R.drawable.fragment_main_living_sign_up_gray));
        tagText.setTextColor(activity.getResources().getColor(R.color.gray_color_bg_999999));
    }

    private void applySelectedStyle() {
        tagText.setBackground(activity.getResources().getDrawable(R.drawable.fragment_main_living_sign_up));
        tagText.setTextColor(activity.getResources().getColor(R.color.main_color));
    }
}
