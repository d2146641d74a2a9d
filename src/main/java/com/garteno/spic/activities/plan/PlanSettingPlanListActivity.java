/*
 * Screen that shows plan tags of types "5", "6" and "7" as three sections in one two-column
 * RecyclerView. From there the user deletes tags, adds custom tags through a dialog, and submits
 * the checked ones. onCreate requests all three types; showTag sends each response to a builder
 * that wraps the tags as a header row, item rows and a trailing add row, then inserts the block so
 * the sections end up ordered 5, 6, 7 whichever response arrives first. Presenter callbacks edit
 * the adapter's data list by the position recorded when the request was made.
 */
package com.garteno.spic.activities.plan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.discover.TaskTagsPresenter;

import app.account.TagAddView;
import app.account.AddTagsPresenter;

import app.plan.presenter.TagDeleteView;
import app.plan.presenter.TagDeletePresenter;
import app.plan.presenter.PlanAddSelfView;
import app.plan.presenter.PlanAddSelfPresenter;

import app.task.TaskTagsView;

import app.dialog.SnackbarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.PlanSettingSectionAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.unity.TypeSection;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.main.TaskTagsModel;
import com.garteno.spic.view.dialog.CreateLabelDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PlanSettingPlanListActivity extends BaseActivity implements TagAddView, TagDeleteView, PlanAddSelfView, TaskTagsView, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    PlanSettingSectionAdapter typeCommonSectionAdapter;
    /**
     * Each list holds the latest block built for its type. dayList is also the list handed to the
     * adapter in onCreate until getDayTags replaces it with the day block.
     */
    List<TypeSection<TaskTagsModel.TagListBean>> dayList;
    List<TypeSection<TaskTagsModel.TagListBean>> weekList;
    List<TypeSection<TaskTagsModel.TagListBean>> monthList;
    @BindView(R.id.tv_btn_ok)
    TextView tvBtnOk;
    @Inject
    DataRepository mDataManager;
    @Inject
    TagDeletePresenter deleteTagsPresenter;
    @Inject
    AddTagsPresenter addOrEditTagPresenter;
    @Inject
    PlanAddSelfPresenter tagsAddListPresenter;
    @Inject
    TaskTagsPresenter tagsListPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_setting);
        ButterKnife.bind(this);
        setToolBarText(R.string.plan_setting_plan_title);
        // The presenters are attached only after injection has filled them in.
        activityComponent().inject(this);
        tagsListPresenter.attachView(this);
        deleteTagsPresenter.attachView(this);
        addOrEditTagPresenter.attachView(this);
        tagsAddListPresenter.attachView(this);
        // Inflated with no parent and set as the adapter header, so it sits above all three
        // sections.
        View view = getLayoutInflater().inflate(R.layout.plan_setting_plan_top, null, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvType.setLayoutManager(gridLayoutManager);
        dayList = new ArrayList<>();
        typeCommonSectionAdapter = new PlanSettingSectionAdapter(dayList, this);
        typeCommonSectionAdapter.setHeaderView(view);
        rvType.setAdapter(typeCommonSectionAdapter);
        typeCommonSectionAdapter.setOnItemChildClickListener(this);
        // Three separate requests; each response comes back through showTag with its own type.
        loadTags("5");
        loadTags("6");
        loadTags("7");
    }

    /**
     * Result code returned to the caller after a successful submission.
     */
    public static final int RESPONSE = 100;

    @OnClick(R.id.tv_btn_ok)
    public void comment() {
        // Header and add rows have a null t and are skipped. Only item rows whose isChecked is "1"
        // are collected. Example: items A (isChecked "1") and B ("0") give listMap = [{tagId: A's
        // id, endTime: A's end time}] and list = [A's id].
        List<TypeSection<TaskTagsModel.TagListBean>> src = typeCommonSectionAdapter.getData();
        int size = src.size();
        List<Map<String, String>> listMap = new ArrayList<>();
        List<String> list = new ArrayList<>();
        //循环遍历src
        for (int i = 0; i < size; i++) {
            TypeSection<TaskTagsModel.TagListBean> dataSection = src.get(i);
            if (dataSection.t != null && "1".equals(dataSection.t.getIsChecked())) {
                Map<String, String> map = new HashMap<>();
                map.put("tagId", dataSection.t.getId());
                map.put("endTime", dataSection.t.getEndDatetime());
                listMap.add(map);
                list.add(dataSection.t.getId());
            }
        }

        Map<String, Object> items = new HashMap<>();
        items.put("userId", mDataManager.getUserCache().getString("user_id"));
        items.put("tagsList", listMap);
        items.put("type", "");
        // The id list travels with the request and comes back in planAddSelfPlanSuccess.
        tagsAddListPresenter.addSelfPlan(items, list);

    }

    private void loadTags(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("userId", mDataManager.getUserCache().getString("user_id"));
        // Each call fetches one tag type for the cached user.
        tagsListPresenter.fetchTaskTags(map, true);
    }

    /**
     * Builds the block [header, items…, add row] with every row and bean tagged "7", then appends
     * it at the end of the data, since this section goes last.
     */
    public void getMonthTags(TaskTagsModel data) {
        monthList = new ArrayList<>();
        TypeSection<TaskTagsModel.TagListBean> typeSection = new TypeSection<>(true, "");
        typeSection.setDataType("7");
        monthList.add(typeSection);
        for (int i = 0; i < data.getTagList().size(); i++) {
            TaskTagsModel.TagListBean tagListBean = data.getTagList().get(i);
            tagListBean.setDataType("7");
            TypeSection<TaskTagsModel.TagListBean> tagListBeanTypeSection = new TypeSection<>(tagListBean);
            tagListBeanTypeSection.setDataType("7");
            monthList.add(tagListBeanTypeSection);
        }
        TypeSection<TaskTagsModel.TagListBean> monthAddSection = new TypeSection<>(false, "");
        monthAddSection.setDataType("7");
        monthList.add(monthAddSection);
        if (typeCommonSectionAdapter.getData().size() > 0) {
            typeCommonSectionAdapter.addData(typeCommonSectionAdapter.getData().size(), monthList);
        } else {
            typeCommonSectionAdapter.addData(monthList);
        }
        typeCommonSectionAdapter.notifyDataSetChanged();
    }

    public void getWeekTags(TaskTagsModel data) {
        weekList = new ArrayList<>();
        TypeSection<TaskTagsModel.TagListBean> typeSection = new TypeSection<>(true, "");
        typeSection.setDataType("6");
        weekList.add(typeSection);
        for (int i = 0; i < data.getTagList().size(); i++) {
            TaskTagsModel.TagListBean tagListBean = data.getTagList().get(i);
            tagListBean.setDataType("6");
            TypeSection<TaskTagsModel.TagListBean> tagListBeanTypeSection = new TypeSection<>(tagListBean);
            tagListBeanTypeSection.setDataType("6");
            weekList.add(tagListBeanTypeSection);
        }
        TypeSection<TaskTagsModel.TagListBean> weekAddSection = new TypeSection<>(false, "");
        weekAddSection.setDataType("6");
        weekList.add(weekAddSection);
        // Placement keeps the order 5, 6, 7. If only the month block exists (first row "7"), the
        // week block goes to 0. If the day block exists (first row "5") and more follows it, the
        // week block goes right after it. Example: day block of 4 rows plus month block of 3 rows
        // gives 7 > 4, so the week block is inserted at 4. If only the day block exists, the week
        // block is appended.
        List<TypeSection<TaskTagsModel.TagListBean>> data1 = typeCommonSectionAdapter.getData();
        if (data1.size() > 0) {
            TypeSection<TaskTagsModel.TagListBean> itemTag = data1.get(0);
            String dataType = itemTag.getDataType();
            if ("7".equals(dataType)) {
                typeCommonSectionAdapter.addData(0, weekList);
            } else if ("5".equals(dataType)) {
                if (data1.size() > dayList.size()) {
                    typeCommonSectionAdapter.addData(dayList.size(), weekList);
                } else {
                    typeCommonSectionAdapter.addData(data1.size(), weekList);
                }
            }
        } else {
            typeCommonSectionAdapter.addData(weekList);
        }

    }

    /**
     * Same block shape tagged "5"; it is always inserted at 0 because the day section comes first.
     */
    public void getDayTags(TaskTagsModel data) {
        dayList = new ArrayList<>();
        TypeSection<TaskTagsModel.TagListBean> typeSection = new TypeSection<>(true, "");
        typeSection.setDataType("5");
        dayList.add(typeSection);
        int size = data.getTagList().size();
        for (int i = 0; i < size; i++) {
            TaskTagsModel.TagListBean tagListBean = data.getTagList().get(i);
            tagListBean.setDataType("5");
            TypeSection<TaskTagsModel.TagListBean> tagListBeanTypeSection = new TypeSection<>(tagListBean);
            tagListBeanTypeSection.setDataType("5");
            dayList.add(tagListBeanTypeSection);
        }
        TypeSection<TaskTagsModel.TagListBean> dayAddSection = new TypeSection<>(false, "");
        dayAddSection.setDataType("5");
        dayList.add(dayAddSection);
        typeCommonSectionAdapter.addData(0, dayList);
    }

    @Override
    public void showTag(TaskTagsModel data) {
        // A response with any other type adds nothing, but the list is still refreshed.
        String type = data.getType();
        if ("5".equals(type)) {
            getDayTags(data);
        } else if ("6".equals(type)) {
            getWeekTags(data);
        } else if ("7".equals(type)) {
            getMonthTags(data);
        }
        typeCommonSectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void planAddSelfPlanSuccess(Response response, List<String> list) {
        // Reports success to the caller with an empty intent.
        setResult(RESPONSE, new Intent());
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // For the add row, custom tags already in the same section are counted: rows of that type
        // with a tag whose isSystem is not "1". Example: two custom week tags give num 2, so the
        // dialog opens; with three, the snackbar appears instead.
        TypeSection<TaskTagsModel.TagListBean> data = typeCommonSectionAdapter.getItem(position);
        if (view.getId() == R.id.iv_del) {
            delTag(position, data);
        } else if (view.getId() == R.id.tv_add_other) {
            String dataType = data.getDataType();
            List<TypeSection<TaskTagsModel.TagListBean>> data1 = typeCommonSectionAdapter.getData();
            int size = data1.size();
            int num = 0;
            for (int i = 0; i < size; i++) {
                TypeSection<TaskTagsModel.TagListBean> dataItem = data1.get(i);
                if (dataType.equals(dataItem.getDataType()) && dataItem.t != null &&
                        !"1".equals(dataItem.t.getIsSystem())) {
                    num++;
                }
            }
            if (num < 3) {
                adapter.getItem(position);
                requestCreateLabel(position, data);
            } else {
                SnackbarUtils.showViewSnackbar(toolbar, getString(R.string.plan_setting_only_customer_three_plan)).show();
            }
        }
    }

    /**
     * Kept as a field so addTagSuccess can dismiss the dialog opened by the last
     * requestCreateLabel.
     */
    CreateLabelDialog dialog;

    private void requestCreateLabel(int position, TypeSection<TaskTagsModel.TagListBean> item) {
        dialog = new CreateLabelDialog(this, item.getDataType());
        dialog.setPlanMode(true);
        // Checks run in order: label longer than 9, empty label, description longer than 30, empty
        // description. A failed check shows a toast and returns without a request. The dialog is
        // not dismissed here; it closes only in addTagSuccess.
        dialog.setListener((type, label, desc) -> {
            if (label.length() > 9) {
                ToastUtils.showLongToast(context, "标签只能9个字哦");
                return;
            }
            if (StringUtils.isEmpty(label)) {
                ToastUtils.showLongToast(context, getString(R.string.dialog_create_plan_hint));
                return;
            } else if (desc.length() > 30) {
                ToastUtils.showLongToast(context, "标签最多只能30个字哦");
                return;
            } else if (StringUtils.isEmpty(desc)) {
                ToastUtils.showLongToast(context, getString(R.string.dialog_create_plan_desc_hint));
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("createUser", mDataManager.getUserCache().getString("user_id"));
            map.put("descp", desc);
            map.put("title", label);
            map.put("", "");
            // "2" marks a user-created tag; the limit check treats any isSystem other than "1" as
            // custom.
            map.put("isSystem", "2");
            map.put("", "");
            map.put("type", type);
            // The add row's position goes along with the request so the success callback can
            // insert the new tag there.
            addOrEditTagPresenter.addTags(map, position);
        });
        dialog.show();
    }

    /**
     * Deletes the single tag id in this row; the position comes back in deleteTagsSuccess.
     */
    private void delTag(int position, TypeSection<TaskTagsModel.TagListBean> data) {
        Map<String, String> map = new HashMap<>();
        map.put("idList", data.t.getId());
        map.put("type", data.getDataType());
        deleteTagsPresenter.deleteTags(map, position);
    }

    @Override
    public void deleteTagsSuccess(Map<String, String> map, int base) {
        // Removes by the position recorded when the delete was requested, which matches only if
        // the list has not shifted since.
        typeCommonSectionAdapter.getData().remove(base);
        typeCommonSectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void addTagSuccess(TaskTagsModel.TagListBean tagListBean, int base) {
        // The new tag is inserted at the add row's position and takes that row's data type, so the
        // add row moves down one and stays last in its section. Example: add row of type "6" at 4
        // gives the new tag at 4 and the add row at 5.
        dialog.dismiss();
        TypeSection<TaskTagsModel.TagListBean> tagListBeanTypeSection = new TypeSection<TaskTagsModel.TagListBean>(tagListBean);
        tagListBean.setSelfCheck(true);
        tagListBean.setIsSystem("2");
        tagListBean.setDataType(typeCommonSectionAdapter.getItem(base).getDataType());
        tagListBeanTypeSection.setDataType(typeCommonSectionAdapter.getItem(base).getDataType());
        typeCommonSectionAdapter.addData(base, tagListBeanTypeSection);
        typeCommonSectionAdapter.notifyDataSetChanged();
    }

}
