/*
 * Shows a user's skills as checked, non-clickable check boxes, one per SkillListBean, and skips
 * binding for items with an empty skill id. Each bound box gets 10 dp left and right margins.
 */
package com.garteno.spic.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.garteno.spic.R;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.user.UserGetUserBaseInfoModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class PersonDataLabelAdapter extends BaseAdapter{
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindSkill(helper, (UserGetUserBaseInfoModel.SkillListBean) item);
    }

    public PersonDataLabelAdapter() {
        super(R.layout.login_data_like_item);
    }

    /**
     * 绑定内容
     *
     * @param helper
     * @param item
     */
    protected void bindSkill(BaseViewHolder helper, UserGetUserBaseInfoModel.SkillListBean item) {
        // An item without a skill id is left unbound, so its recycled view keeps its earlier
        // content.
        if (!StringUtils.isEmpty(item.getSkillId())) {
            CheckBox checkBox = helper.getView(R.id.cb_like);
            checkBox.setText(item.getSkillTitile());
            checkBox.setChecked(true);
            checkBox.setClickable(false);
            applyItemMargins(checkBox, getParentPosition(item));
        }
    }

    private void applyItemMargins(final CheckBox checkBox, int position) {
        // The cast requires the check box's parent in the item layout to be a LinearLayout. Either
        // branch then sets 10 dp, converted by TaskButtonStyler.dpToPx, on both sides.
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
        if ((position % 4) == 3) {
            p.rightMargin = TaskButtonStyler.dpToPx(10);
            p.leftMargin = TaskButtonStyler.dpToPx(10);
            checkBox.setLayoutParams(p);
        } else {
            p.rightMargin = TaskButtonStyler.dpToPx(10);
            p.leftMargin = TaskButtonStyler.dpToPx(10);
            checkBox.setLayoutParams(p);
        }
    }
}
