/*
 * Shows tags as a grid of CheckBoxes whose checked state mirrors each TagListBean's isChecked
 * field. A click toggles that field between "1" and "2" on the model and then notifies an optional
 * CheckBoxClickListener. The two-argument constructor can add a footer whose click goes to a
 * LikeAddListener. The clickable flag decides, on each bind, whether boxes respond to taps and
 * whether the footer is shown.
 */
package com.garteno.spic.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.garteno.spic.R;
import com.garteno.spic.adapter.BaseAdapter;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.unity.main.TaskTagsModel;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommonLikeAdapter extends BaseAdapter<TaskTagsModel.TagListBean> {

    /**
     * Filled by CommonLikeAdapter_ViewBinding. convert uses its own local cbLike instead, which
     * shadows this field.
     */
    @BindView(R.id.cb_like)
    CheckBox cbLike;

    boolean hasFooter;
    boolean clickable;//是否可选，true:可选，false:不可选
    private CheckBoxClickListener checkBoxListener;

    public interface CheckBoxClickListener {
        void checkBoxClick(View view);
    }

    public interface LikeAddListener {
        void onLikeAddClick(View view);

    }

    private LikeAddListener addLabelListener;


    /**
     * Creates the adapter without a footer, so the footer checks in convert find nothing to
     * change.
     */
    public CommonLikeAdapter() {
        super(R.layout.login_data_like_item);
    }

    public CommonLikeAdapter(boolean hasfooter, Context context) {
        super(R.layout.login_data_like_item);
        this.hasFooter = hasfooter;
        if (hasfooter) {
            // The footer is inflated with no parent and then handed to the adapter as its footer
            // view.
            View buttomView = LayoutInflater.from(context).inflate(R.layout.login_data_like_buttom_item, null);
            setFooterView(buttomView);
            // addLabelListener is read at click time, so setOnAddLabelListener may be called after
            // construction.
            buttomView.setOnClickListener(view -> {
                if (addLabelListener != null) {
                    addLabelListener.onLikeAddClick(view);
                }
            });
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskTagsModel.TagListBean item) {
        // Items with an empty id are not bound at all, so such a row shows whatever its layout or
        // a recycled view already holds.
        if (!StringUtils.isEmpty(item.getId())) {
            CheckBox cbLike = holder.getView(R.id.cb_like);
            cbLike.setText(item.getTitle());
            /** 默认是未选中状态*/
            cbLike.setChecked(false);
            // The box is cleared first so a recycled row does not keep a previous item's checked
            // state; only "1" (case-insensitive) checks it.
            if ("1".equalsIgnoreCase(item.getIsChecked())) {
                cbLike.setChecked(true);
            }
            // Footer visibility is reapplied on every bind, so a change to clickable shows only
            // after rows are rebound.
            if (clickable) {
                cbLike.setClickable(true);
                if (getFooterLayout() != null) {
                    getFooterLayout().setVisibility(View.VISIBLE);
                }
            } else {
                if (getFooterLayout() != null) {
                    getFooterLayout().setVisibility(View.GONE);
                }
                cbLike.setClickable(false);
            }
            // A fresh listener per bind ties the click to this row's item.
            cbLike.setOnClickListener(new TagCheckClickListener(item));
            // The column index comes from getParentPosition(item) rather than the adapter
            // position.
            setItemMargins(cbLike, getParentPosition(item));
        }
    }

    /**
     * 设置Item的Margin值
     *
     * @param checkBox
     */
    private void setItemMargins(CheckBox checkBox, int column) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();

        // Positions 3, 7, 11 and so on get no margins. Other positions get a 10dp right margin
        // written into the existing params object.
        if (column % 4 == 3) {
            layoutParams.rightMargin = 0;
            layoutParams.leftMargin = 0;
            checkBox.setLayoutParams(layoutParams);
        } else {
            layoutParams.rightMargin = TaskButtonStyler.dpToPx(10);
            layoutParams.leftMargin = 0;
        }
    }

    /**
     * Holds the tag captured at bind time, so a click updates that specific model object.
     */
    class TagCheckClickListener implements View.OnClickListener {
        TaskTagsModel.TagListBean tag;

        public TagCheckClickListener(TaskTagsModel.TagListBean item) {
            tag = item;
        }

        @Override
        public void onClick(View v) {
            // For example, "1" becomes "2", while "2", null or any other value becomes "1". The
            // widget flips its own checked state, and this keeps the model in step.
            if ("1".equals(tag.getIsChecked())) {
                tag.setIsChecked("2");
            } else {
                tag.setIsChecked("1");
            }

            // The clicked view is passed on, so the listener can read the box's new checked state.
            if (checkBoxListener != null) {
                checkBoxListener.checkBoxClick(v);
            }
        }
    }

    public void setOnAddLabelListener(LikeAddListener addLabelListener) {
        this.addLabelListener = addLabelListener;
    }

    public boolean isClickable() {
        return clickable;
    }

    /**
     * Read only in convert, so it takes effect for rows bound after this call.
     */
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setCheckBoxListener(CheckBoxClickListener checkBoxListener) {
        this.checkBoxListener = checkBoxListener;
    }
}
