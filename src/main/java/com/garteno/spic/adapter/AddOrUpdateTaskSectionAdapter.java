/*
 * Lists tags as checkboxes and lets the user select at most three. Each bind attaches a
 * TagClickListener to the checkbox. On a click, the listener recounts the selected tags from the
 * data and toggles the tag's isSelect between "1" and "2". A fourth selection is refused with a
 * snackbar, and the box is unchecked again.
 */
package com.garteno.spic.adapter;

import app.dialog.SnackbarUtils;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.garteno.spic.R;
import com.garteno.spic.unity.task.TaskGetTaskInfoByIdModel;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 页面文件描述：选择领域适配器
 */

public class AddOrUpdateTaskSectionAdapter extends BaseAdapter<TaskGetTaskInfoByIdModel.TagsObjListBean> {
    /**
     * Only a cache; it is recomputed from the data on every click.
     */
    int selectedCount = 0;//已选择标签数量
    Activity activity;

    @Override
    protected void convert(BaseViewHolder helper, TaskGetTaskInfoByIdModel.TagsObjListBean item) {
        bindTag(helper, item);
    }

    public AddOrUpdateTaskSectionAdapter(Activity activity) {
        super(R.layout.task_public_tags_item);
        this.activity = activity;
    }

    /**
     * 绑定标签信息
     *
     * @param taskSection
     */
    protected void bindTag(BaseViewHolder helper, TaskGetTaskInfoByIdModel.TagsObjListBean taskSection) {
        helper.addOnClickListener(R.id.rl_layout);
        ImageView ivDel = (ImageView) helper.getView(R.id.iv_del);
        ivDel.setVisibility(View.GONE);
        CheckBox cbLike = (CheckBox) helper.getView(R.id.cb_like);
        cbLike.setText(taskSection.getTitle());
        // "1" means selected; any other value shows the box unchecked.
        if ("1".equals(taskSection.getIsSelect())) {//已选择
            cbLike.setChecked(true);
        } else {
            cbLike.setChecked(false);
        }
        helper.addOnClickListener(R.id.cb_like);
        // A new listener is created on every bind, so a recycled holder always acts on the tag it
        // currently shows.
        cbLike.setOnClickListener(new TagClickListener(taskSection));

    }

    /*统计已选择标签数量*/
    private int countSelected() {
        int count = 0;
        for (TaskGetTaskInfoByIdModel.TagsObjListBean bean : getData()) {
            if ("1".equals(bean.getIsSelect())) {
                count++;
            }
        }
        return count;
    }

    /*标签控件点击事件*/
    public class TagClickListener implements View.OnClickListener {
        TaskGetTaskInfoByIdModel.TagsObjListBean tag;

        public TagClickListener(TaskGetTaskInfoByIdModel.TagsObjListBean tag) {
            this.tag = tag;
        }

        @Override
        public void onClick(View view) {
            // Recounting first keeps the limit correct even if the data changed since the last
            // click.
            selectedCount = countSelected();
            if ("1".equals(tag.getIsSelect())) {//取消标签
                selectedCount--;
                // "2" marks a tag as deselected.
                tag.setIsSelect("2");
            } else {//选择标签
                // For example, with three tags already selected the count is 3, which is more than
                // 2, so the click is refused; with two selected, the tag becomes the third.
                if (selectedCount > 2) {
                    SnackbarUtils.showActivityMessage(activity, "最多添加3个标签").show();
                    // The click has already toggled the checkbox, so it is set back to unchecked
                    // to match the data.
                    if (view instanceof CheckBox) {
                        ((CheckBox) view).setChecked(false);
                    }
                    return;
                } else {
                    selectedCount++;
                    tag.setIsSelect("1");
                }
            }
        }
    }
}
