/*
 * Shows skill items as check boxes, optionally followed by an add button in the footer. With
 * showAddButton true, the two-argument constructor inflates the footer once and forwards its
 * clicks to the listener set through setOnAddLabelListener. That listener is read at click time,
 * so it may be set after construction. The editable flag decides whether the check boxes respond
 * to taps, and each row reads it when it binds.
 */
package com.garteno.spic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.garteno.spic.R;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.unity.user.SkillListItem;
import com.chad.library.adapter.base.BaseViewHolder;

public class MinePersonDataLikeAdapter extends BaseAdapter {
    @BindView(R.id.cb_like)
    CheckBox cbLike;

    /**
     * May be null; the footer click does nothing until a listener is set.
     */
    private LikeAddListener listener;

    boolean showAddButton;

    /**
     * Read in bindSkill, so a change shows only on rows bound afterwards, for example after
     * notifyDataSetChanged.
     */
    boolean editable;


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        SkillListItem model = (SkillListItem) item;
        bindSkill(helper, model);
    }

    /**
     * This constructor adds no footer.
     */
    public MinePersonDataLikeAdapter() {
        super(R.layout.login_data_like_item);
    }

    public MinePersonDataLikeAdapter(boolean showAddButton, Context context) {
        super(R.layout.login_data_like_item);
        this.showAddButton = showAddButton;
        if (showAddButton) {
            // The footer is inflated once, without a parent, and handed to the adapter as its
            // footer view; its click handler looks the listener up only when tapped.
            View view = LayoutInflater.from(context).inflate(R.layout.login_data_like_buttom_item, null);
            setFooterView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onLikeAddClick(v);
                    }
                }
            });
        }
    }


    protected void bindSkill(BaseViewHolder holder, SkillListItem skillListItem) {
        // Only items with a non-empty skill id get text, clickability and a listener; rows for
        // other items are left as they are.
        if (!StringUtils.isEmpty(skillListItem.getSkillId())){
            CheckBox checkBox = holder.getView(R.id.cb_like);
            checkBox.setText(skillListItem.getSkillTitile());
            if (editable) {
                checkBox.setClickable(true);
            } else {
                checkBox.setClickable(false);
            }
            // A new listener is attached on every bind, replacing the one left by the row's
            // previous item.
            checkBox.setOnCheckedChangeListener(new SkillCheckListener(skillListItem));
        }

    }

    /**
     * Holds the skill that one check box belongs to, so a check change can be related back to its
     * item.
     */
    class SkillCheckListener implements CheckBox.OnCheckedChangeListener {

        SkillListItem skill;

        public SkillCheckListener(SkillListItem skill) {
            this.skill = skill;
        }

        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        }

    }

    public interface LikeAddListener {
        void onLikeAddClick(View v);
    }

    /**
     * Replaces any earlier listener; passing null turns the footer click into a no-op.
     */
    public void setOnAddLabelListener(LikeAddListener listener) {
        this.listener = listener;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
