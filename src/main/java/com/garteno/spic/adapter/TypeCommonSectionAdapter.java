/*
 * Renders a sectioned list of Type options: headers show the section title in a CommonTitleView,
 * and items show as CheckBoxes. Checking or unchecking any box returns that option's tag id to the
 * calling activity under CommonTypeListActivity.TITLE_ID with RESULT_OK, then finishes the
 * activity. The column counter is shared between convertHead and convert so that margins follow an
 * item's position within its section.
 */
package com.garteno.spic.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.activities.common.CommonTypeListActivity;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.unity.Type;
import com.garteno.spic.unity.TypeSection;
import com.garteno.spic.view.CommonTitleView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class TypeCommonSectionAdapter extends BaseSectionAdapter<TypeSection<Type>> {

    /**
     * Each header resets this to 0, and convert passes it to setItemMargins and then increases it.
     */
    int column = 0;
    Activity activity;

    public TypeCommonSectionAdapter(Activity activity, List<TypeSection<Type>> list) {
        super(R.layout.login_data_like_item, R.layout.type_common_middle, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, TypeSection<Type> item) {
        CheckBox checkBox = holder.getView(R.id.cb_like);
        Type t = item.t;
        checkBox.setText(t.getContent());
        // A new listener is attached on every bind, replacing the old one, so it always captures
        // this row's Type. It fires on both check and uncheck.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //返回选项列表
                Intent intent = new Intent();
                intent.putExtra(CommonTypeListActivity.TITLE_ID, t.getTagId());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
        // The current column is passed before the post-increment. For example, after a header the
        // first three items get 0, 1 and 2, and the fourth gets 3.
        setItemMargins(checkBox, column++);
    }

    @Override
    protected void convertHead(BaseViewHolder holder, TypeSection<Type> item) {
        CommonTitleView ctv_content = holder.getView(R.id.ctv_content);
        TextView titileView = ctv_content.getTitileView();
        titileView.setText(item.header);
        // Restarts the count so the first item under each header is treated as column 0.
        column = 0;
    }

    /**
     * 设置Item的Margin值
     *
     * @param checkBox
     */
    private void setItemMargins(CheckBox checkBox, int column) {
        // The cast requires the checkbox's parent to be a LinearLayout; any other layout params
        // type throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();

        // With rows of four, columns 3, 7, 11 and so on get a 10dp left margin and no right
        // margin. All others, such as 0, 1 and 2, get a 10dp right margin and no left margin.
        // dpToPx converts the dp value to pixels.
        if (column % 4 == 3) {
            layoutParams.rightMargin = 0;
            layoutParams.leftMargin = TaskButtonStyler.dpToPx(10);
            checkBox.setLayoutParams(layoutParams);
        } else {
            layoutParams.rightMargin = TaskButtonStyler.dpToPx(10);
            layoutParams.leftMargin = 0;
            checkBox.setLayoutParams(layoutParams);
        }
    }
}
