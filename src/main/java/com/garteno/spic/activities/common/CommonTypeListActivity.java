/*
 * Loads a two-level tag list for the current user and shows it in a four-column grid, where each
 * parent tag is a section header followed by its children. onCreate binds the views, injects the
 * presenter, attaches this activity as its view and builds the query from the TAG_TYPE extra. The
 * presenter answers through showAllTagsList, which flattens the result into the adapter. The
 * presenter is detached again in onDestroy.
 */
package com.garteno.spic.activities.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.common.TagsListMvpView;
import app.common.TagsListPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.adapter.TypeCommonSectionAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.unity.Type;
import com.garteno.spic.unity.TypeSection;
import com.garteno.spic.unity.sys.SysGetTagListByPidModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 公共标签类别列表
 */
public class CommonTypeListActivity extends BaseActivity implements TagsListMvpView {

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.trl_refresh)
    TwinklingRefreshLayout trlRefresh;
    @Inject
    DataRepository dataManager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_btn_ok)
    TextView tvBtnOk;

    /**
     * Intent extra key whose value, TEACHER_TAG or TASK_TAG, picks the type sent with the query.
     */
    public static String TAG_TYPE = "TAG_TYPE";
    public static String TEACHER_TAG = "TEACHER_TAG";
    public static String TASK_TAG = "TASK_TAG";
    private String tagType = "";
    List<TypeSection<Type>> list;
    TypeCommonSectionAdapter typeCommonSectionAdapter;
    @Inject
    TagsListPresenter presenter;
    String currentId = "";
    public static String TITLE_ID = "titleId";
    public static int REQUEST_CODE = 100;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_type);
        ButterKnife.bind(this);
        setToolBarText(R.string.type_common_title);
        // Injection must come before attachView, since presenter is null until it is injected.
        activityComponent().inject(this);
        presenter.attachView(this);

        initLayout();
        loadTags();
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the presenter stops calling back into this activity.
        presenter.detachView();
        super.onDestroy();
    }


    /**
     * 初始化布局
     */
    private void initLayout() {
        // Pull-to-refresh and load-more are both off, so the grid is filled only once, from
        // loadTags.
        trlRefresh.setEnableLoadmore(false);
        trlRefresh.setEnableRefresh(false);
        list = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvType.setLayoutManager(gridLayoutManager);

        //设置间距自定义
        View header = getLayoutInflater().inflate(R.layout.view_interval_v, null, false);
        // The adapter starts empty; rows arrive later through showAllTagsList.
        typeCommonSectionAdapter = new TypeCommonSectionAdapter(activity, new ArrayList<>());
        rvType.setAdapter(typeCommonSectionAdapter);

    }


    private void loadTags() {
        tagType = getIntent().getStringExtra(TAG_TYPE);
        Map<String, String> queryMap = new HashMap<>();
        // The match ignores case and is false for a null extra. So TASK_TAG sends type 3,
        // TEACHER_TAG sends type 1, and anything else sends only pid and userId.
        if(TEACHER_TAG.equalsIgnoreCase(tagType)) {
            queryMap.put("type", "1");
        }
        if (TASK_TAG.equalsIgnoreCase(tagType)) {
            queryMap.put("type", "3");  // 任务类型
        }
        queryMap.put("pid", "0");
        queryMap.put("userId", dataManager.getUserCache().getString("user_id"));
        presenter.loadTagsList(queryMap);
    }

    @Override
    public void showAllTagsList(SysGetTagListByPidModel sysGetTagListByLevelModel) {
        Type type = new Type();

        // Flattens the tree in order: two parents with three and two children become seven entries
        // (header, three items, header, two items).
        for (int i = 0; i < sysGetTagListByLevelModel.getTagList().size(); i++) {
            TypeSection sectionTitle = new TypeSection(true, sysGetTagListByLevelModel.getTagList().get(i).getTitle());
            list.add(sectionTitle);
            for (int j = 0; j < sysGetTagListByLevelModel.getTagList().get(i).getChildTagList().size(); j++) {
                Type type1 = new Type();
                type1.setContent(sysGetTagListByLevelModel.getTagList().get(i).getChildTagList().get(j).getChildTitle());
                type1.setTagId(sysGetTagListByLevelModel.getTagList().get(i).getChildTagList().get(j).getChildId());

                TypeSection childSection = new TypeSection<Type>(type1);
                list.add(childSection);
            }
        }
        // The entries are appended to whatever the adapter already holds, and the whole grid is
        // redrawn.
        typeCommonSectionAdapter.addData(list);
        typeCommonSectionAdapter.notifyDataSetChanged();
    }
}
