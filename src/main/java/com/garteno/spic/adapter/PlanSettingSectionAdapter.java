/*
 * Binds a sectioned list of plan tags. Each section header has a checkbox that turns on delete
 * mode for its section, and each tag row is a checkable box whose checked flag and end date are
 * edited in place on the tag bean. Checking a tag opens a shared date picker to set its end date,
 * and unchecking it clears the end date. A row with no tag becomes an add button. The shared
 * rowIndex field counts a row's position within its section, so that applyRowMargins can give odd
 * and even rows different left margins.
 */
package com.garteno.spic.adapter;

import app.dialog.SnackbarUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.unity.TypeSection;
import com.garteno.spic.unity.main.TaskTagsModel;
import com.garteno.spic.view.dialog.DatePickerHelper;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PlanSettingSectionAdapter extends BaseSectionAdapter<TypeSection<TaskTagsModel.TagListBean>> {

    /**
     * Flag values used for a tag's isChecked and isSystem fields: "1" means on and "2" means off.
     */
    public static final String VALUE_ON = "1";
    public static final String VALUE_OFF = "2";

    public static final String EMPTY_1 = "";
    public static final String EMPTY_2 = "";
    public static final String EMPTY_3 = "";
    public static final String EMPTY_4 = "";

    /**
     * Holds the data types of sections whose header checkbox is ticked. Non-system tags in these
     * sections show a delete icon.
     */
    private Set<String> deletableTypes = new HashSet<>();


    private Activity activity;
    DatePickerHelper dialog;

    public PlanSettingSectionAdapter(List<TypeSection<TaskTagsModel.TagListBean>> data, Activity activity) {
        super(R.layout.plan_setting_paln_item, R.layout.plan_setting_common_head, data);
        this.activity = activity;

    }


    @Override
    protected void convert(BaseViewHolder helper, TypeSection<TaskTagsModel.TagListBean> item) {
        convertTag(helper, item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, TypeSection<TaskTagsModel.TagListBean> item) {
        convertSectionHeader(helper, item);
    }

    private int rowIndex;


    protected void convertSectionHeader(BaseViewHolder helper, TypeSection<TaskTagsModel.TagListBean> item) {

        TextView tvTitle = helper.getView(R.id.tv_title);
        CheckBox cbSelectDel = helper.getView(R.id.cb_selectDel);

        tvTitle.setText(item.header);
        // Ticking or unticking a header adds or removes its section type, then rebinds every row
        // so the delete icons appear or vanish across that section.
        cbSelectDel.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                deletableTypes.add(item.getDataType());
            else
                deletableTypes.remove(item.getDataType());
            notifyDataSetChanged();
        });
        rowIndex = 0;
    }

    protected void convertTag(BaseViewHolder helper, TypeSection<TaskTagsModel.TagListBean> item) {

        TaskTagsModel.TagListBean t = item.t;

        CheckBox cbLike = helper.getView(R.id.cb_like);
        TextView ivAdd = helper.getView(R.id.tv_add_other);
        ImageView ivDel = helper.getView(R.id.iv_del);

        // All three views start hidden on each bind because rows are recycled; the branches below
        // show only what this row needs.
        ivDel.setVisibility(View.GONE);
        ivAdd.setVisibility(View.GONE);
        cbLike.setVisibility(View.GONE);

        if (t != null) {
            cbLike.setVisibility(View.VISIBLE);
            cbLike.setText(t.getTitle());
            if (VALUE_ON.equals(t.getIsChecked())) {
                cbLike.setChecked(true);
            } else {
                cbLike.setChecked(false);
            }

            // A delete icon needs both conditions: delete mode for this section, and isSystem
            // equal to off. System tags never get one.
            if (deletableTypes.contains(item.getDataType()) && VALUE_OFF.equals(t.getIsSystem())) {
                ivDel.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.iv_del);
            }

            // Only a tag whose flag is off becomes checked on click and opens the date picker. Any
            // other value, including on or null, is treated as checked, so a click sets it off and
            // clears the end date.
            cbLike.setOnClickListener((v) -> {
                if (VALUE_OFF.equals(t.getIsChecked())) {
                    t.setIsChecked(VALUE_ON);
                    showEndDateDialog(t, cbLike);
                } else {
                    t.setIsChecked(VALUE_OFF);
                    t.setEndDatetime(EMPTY_4);
                }
            });

            // performClick runs the listener above and toggles the box. Clearing selfCheck
            // afterwards keeps this forced click from repeating on later binds.
            if (t.isSelfCheck()) {
                cbLike.performClick();
                t.setSelfCheck(false);
                showEndDateDialog(t, cbLike);
            }

        } else {
            ivAdd.setVisibility(View.VISIBLE);
            ivAdd.setText(EMPTY_1);
            helper.addOnClickListener(R.id.tv_add_other);

        }

        rowIndex = 0;
        // Counts the non-header items between this row and its header. For the first three tags of
        // a section the counts are 0, 1 and 2, which applyRowMargins turns into 1, 2 and 3. If
        // indexOf returns -1, the loop does not run and the row counts as first.
        for (int i = getData().indexOf(item) - 1; i >= 0 && !getData().get(i).isHeader; i--)
            rowIndex++;
        applyRowMargins(cbLike, ivAdd);

    }


    /**
     * Odd positions get 15dp on both sides; even positions get 15dp on the right and no left
     * margin. The add button and the checkbox always get the same margins.
     */
    private void applyRowMargins(CheckBox cbLike, TextView ivAdd) {
        RelativeLayout.LayoutParams addParam = (RelativeLayout.LayoutParams) ivAdd.getLayoutParams();
        RelativeLayout.LayoutParams checkParam = (RelativeLayout.LayoutParams) cbLike.getLayoutParams();
        rowIndex++;
        if (rowIndex % 2 == 1) {
            addParam.rightMargin = TaskButtonStyler.dpToPx(15);
            addParam.leftMargin = TaskButtonStyler.dpToPx(15);
            ivAdd.setLayoutParams(addParam);

            checkParam.rightMargin = TaskButtonStyler.dpToPx(15);
            checkParam.leftMargin = TaskButtonStyler.dpToPx(15);
            cbLike.setLayoutParams(checkParam);

        } else {
            addParam.rightMargin = TaskButtonStyler.dpToPx(15);
            addParam.leftMargin = 0;
            ivAdd.setLayoutParams(addParam);

            checkParam.rightMargin = TaskButtonStyler.dpToPx(15);
            checkParam.leftMargin = 0;
            cbLike.setLayoutParams(checkParam);

        }

    }

    /**
     * One picker is created on first use and reused afterwards. On reuse it is preset with the
     * tag's current end date; on first creation it is not.
     */
    private void showEndDateDialog(TaskTagsModel.TagListBean t, CheckBox cbLike) {
        if (dialog == null)
            dialog = new DatePickerHelper(activity, false);
        else
            dialog.setResult(t.getEndDatetime());
        // The listener is replaced on each call, so a result always goes to the tag that opened
        // the picker most recently. An empty result unchecks the box and sets the tag off; any
        // other result becomes its end date.
        dialog.setListener((result) -> {
            if (TextUtils.isEmpty(result)) {
                SnackbarUtils.showActivityMessage(activity, "").show();
                cbLike.setChecked(false);
                t.setIsChecked(VALUE_OFF);
            } else
                t.setEndDatetime(result);
        });
        dialog.setCancelListener((p) -> {

            // Only the clean button clears the end date; other cancel views leave it untouched.
            if (p.getId() == R.id.tv_clean) { //选择了清空，即没有结束日期
                t.setEndDatetime(EMPTY_2);
            }
        });
        dialog.setTitle("选择计划结束时间");
        dialog.show();
    }


}
