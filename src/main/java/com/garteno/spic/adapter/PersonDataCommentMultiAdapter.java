/*
 * Renders a profile's mixed list of education, work and project entries, empty-section
 * placeholders and section titles, picking each row's layout from the item's getItemType. The
 * constructor maps every type constant to a layout, with the three title types sharing one.
 * convertItem then switches on the type, casts to JobList, EduList or ProjectList when the item is
 * that class, and fills the views. The editable flag, set by the host through setEditable, decides
 * whether edit icons and title arrows appear. It is read only at bind time, so rows already shown
 * change only after a rebind.
 */
package com.garteno.spic.adapter;

import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.garteno.spic.R;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.unity.MinePersonMultiItemEntiry;
import com.garteno.spic.unity.user.EduList;
import com.garteno.spic.unity.user.JobList;
import com.garteno.spic.unity.user.ProjectList;
import com.garteno.spic.view.CommonTitleView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PersonDataCommentMultiAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Item type ids; each item's getItemType must return one of these so it matches a layout
     * registered in the constructor.
     */
    public static final int TYPE_COMMENT = 0;
    public static final int TYPE_EDU = 1;
    public static final int TYPE_WORK = 2;
    public static final int TYPE_PROJECT = 3;
    public static final int TYPE_EMPTY = 4;
    public static final int TYPE_TITLE_EDU = 5;
    public static final int TYPE_TITLE_WORK = 6;
    public static final int TYPE_TITLE_PROJECT = 7;
    /**
     * Starts false, so the list is read-only until the host calls setEditable(true).
     */
    private boolean editable = false;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every element must be a MinePersonMultiItemEntiry, or this cast throws.
        convertItem(helper, (MinePersonMultiItemEntiry) item);
    }

    public PersonDataCommentMultiAdapter(List data) {
        super(data);
        addItemType(TYPE_COMMENT, R.layout.teacher_details_comment_item);
        addItemType(TYPE_EDU, R.layout.teacher_apprentice_edu_item);
        addItemType(TYPE_WORK, R.layout.teacher_apprentice_work_item);
        addItemType(TYPE_PROJECT, R.layout.teacher_apprentice_project_item);
        addItemType(TYPE_EMPTY, R.layout.teacher_apprentice_empty_item);
        addItemType(TYPE_TITLE_EDU, R.layout.mine_person_data_title_item);
        addItemType(TYPE_TITLE_WORK, R.layout.mine_person_data_title_item);
        // The three title types share one layout; bindTitle tells them apart by the string it
        // sets.
        addItemType(TYPE_TITLE_PROJECT, R.layout.mine_person_data_title_item);
    }

    protected void convertItem(BaseViewHolder helper, MinePersonMultiItemEntiry item) {
        // A type with no case here binds nothing. A case whose item is not the expected class is
        // skipped too, so the recycled view keeps whatever it last showed.
        switch (item.getItemType()) {
            case TYPE_WORK:
                //工作经历
                if (item instanceof JobList) {
                    final JobList workItem = (JobList) item;
                    ImageView iv_school_head = helper.getView(R.id.iv_school_head);
                    helper.setText(R.id.tv_name, workItem.getCompany());
                    helper.setText(R.id.tv_manager, workItem.getJobTitle());

                    // The date line is hidden only when both dates are empty. With just a begin
                    // date it still shows, built as getDatePart(begin) + "~" + getDatePart(end).
                    if (TextUtils.isEmpty(workItem.getBeginDate()) && TextUtils.isEmpty(workItem.getEndDate())) {
                        helper.getView(R.id.tv_time).setVisibility(View.GONE);
                    } else {
                        String workTime = DateUtils2.getDatePart(workItem.getBeginDate()) + "~" + DateUtils2.getDatePart(workItem.getEndDate());
                        helper.setText(R.id.tv_time, workTime);
                        // Visibility is reset explicitly because a recycled row may have hidden
                        // this line for an earlier item.
                        helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
                    }
                    // An empty description is set to GONE, so it takes no space in the row.
                    if (!TextUtils.isEmpty(workItem.getDescp())) {
                        helper.setText(R.id.tv_content, workItem.getDescp());
                        helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.tv_content).setVisibility(View.GONE);
                    }
                    //修改只有自己本人才能修改自己的工作经历
                    if (editable) {
                        // The edit icon is shown and registered as a child click only when
                        // editable. Otherwise it is INVISIBLE, which keeps its space so the row
                        // does not shift.
                        helper.getView(R.id.iv_edit_work).setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.iv_edit_work);
                    } else {
                        helper.getView(R.id.iv_edit_work).setVisibility(View.INVISIBLE);
                    }
                    // The item marked as the end of its section hides its bottom divider;
                    // INVISIBLE keeps that row's height equal to the others.
                    if (item.isEnd()) {
                        helper.getView(R.id.v_line_buttom).setVisibility(View.INVISIBLE);
                    } else {
                        helper.getView(R.id.v_line_buttom).setVisibility(View.VISIBLE);
                    }
                }
                break;
            case TYPE_EDU:
                //教育经历
                if (item instanceof EduList) {
                    final EduList eduItem = (EduList) item;
                    helper.setText(R.id.tv_name, eduItem.getSchoolName());
                    helper.setText(R.id.tv_tec, eduItem.getMajor());
                    // The stored education level is turned into display text by
                    // UserHelper.indexToText.
                    helper.setText(R.id.tv_edu, UserHelper.indexToText(eduItem.getEducationLevel()));
                    if (TextUtils.isEmpty(eduItem.getBeginDate()) && TextUtils.isEmpty(eduItem.getEndDate())) {
                        helper.getView(R.id.tv_time).setVisibility(View.GONE);
                    } else {
                        String eduTime = DateUtils2.getDatePart(eduItem.getBeginDate()) + "~" + DateUtils2.getDatePart(eduItem.getEndDate());
                        helper.setText(R.id.tv_time, eduTime);
                        helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(eduItem.getDescp())) {
                        helper.setText(R.id.tv_content, eduItem.getDescp());
                        helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
                    } else {
                        helper.getView(R.id.tv_content).setVisibility(View.GONE);
                    }
                    //只有个人才能修改自己的教育经历
                    if (editable) {
                        helper.getView(R.id.iv_edit).setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.iv_edit);
                    } else {
                        helper.getView(R.id.iv_edit).setVisibility(View.INVISIBLE);
                    }
                    if (item.isEnd()) {
                        helper.getView(R.id.v_line_buttom).setVisibility(View.INVISIBLE);
                    } else {
                        helper.getView(R.id.v_line_buttom).setVisibility(View.VISIBLE);
                    }
                }
                break;
            case TYPE_PROJECT:
                //项目经历
                if (item instanceof ProjectList) {
                    final ProjectList projectItem = (ProjectList) item;
                    ImageView iv_school_project_head = helper.getView(R.id.iv_school_head);
                    helper.setText(R.id.tv_name, projectItem.getName());
                    if (TextUtils.isEmpty(projectItem.getBeginDate()) && TextUtils.isEmpty(projectItem.getEndDate())) {
                        helper.getView(R.id.tv_time).setVisibility(View.GONE);
                    } else {
                        String projectTime = DateUtils2.getDatePart(projectItem.getBeginDate()) + "~" + DateUtils2.getDatePart(projectItem.getEndDate());
                        helper.setText(R.id.tv_time, projectTime);
                        helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(projectItem.getDescp())) {
                        helper.setText(R.id.tv_content, projectItem.getDescp());
                        helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
                    } else {
                        // Unlike the work and education rows, an empty project description is
                        // INVISIBLE, so its space stays reserved.
                        helper.getView(R.id.tv_content).setVisibility(View.INVISIBLE);
                    }
                    //修改只有自己本人才能修改自己的项目经历
                    if (editable) {
                        // Project rows reuse the iv_edit_work id. A child-click handler therefore
                        // sees the same view id for work and project edits and must tell them
                        // apart by the clicked item.
                        helper.getView(R.id.iv_edit_work).setVisibility(View.VISIBLE);
                        helper.addOnClickListener(R.id.iv_edit_work);
                    } else {
                        helper.getView(R.id.iv_edit_work).setVisibility(View.INVISIBLE);
                    }
                    if (item.isEnd()) {
                        helper.getView(R.id.v_line_buttom).setVisibility(View.INVISIBLE);
                    } else {
                        helper.getView(R.id.v_line_buttom).setVisibility(View.VISIBLE);
                    }
                }
                break;
            case TYPE_EMPTY:
                //展示为空的描述数据
                helper.setText(R.id.tv_edu_empty, item.getTitle());
                break;
            case TYPE_TITLE_EDU:
                //展示教育经历的标题
                bindTitle(helper, R.string.teacher_apprentice_edu);
                break;
            case TYPE_TITLE_WORK:
                //展示工作经历的标题
                bindTitle(helper, R.string.teacher_apprentice_work);
                break;
            case TYPE_TITLE_PROJECT:
                //展示项目经历的标题
                bindTitle(helper, R.string.teacher_apprentice_project);
                break;
        }
    }

    /**
     * Sets the title text from a string resource and shows the arrow only when editable. ctv_title
     * is registered as a child click whether or not the list is editable.
     */
    private void bindTitle(BaseViewHolder helper, @StringRes int title) {
        CommonTitleView v = helper.getView(R.id.ctv_title);
        v.getTitileView().setText(title);
        if (editable) {
            v.getIvArrow().setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.ctv_title);
        } else {
            v.getIvArrow().setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.ctv_title);
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Takes effect from the next bind; rows already on screen keep their icons until they are
     * rebound.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

}
