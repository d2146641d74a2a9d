/*
 * Lets the user pick favourite course tags from a two-level tag tree and submit them. Three
 * adapters drive three views: a parent list, a two-column child grid and a three-column grid of
 * chosen children. A child whose hasFavour is "1" counts as chosen, and arraySelectionRequest
 * holds the chosen children. Loading fills tagListMap from the parent response, selects the first
 * parent and seeds the selection from children already marked "1". Clicks then toggle children and
 * keep the grids and empty layout in step; the toolbar menu sends the chosen ids, and the save
 * callback returns RESULT_OK to the caller.
 */
package com.garteno.spic.activities.find;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.discover.FavourClassTypePresenter;
import app.discover.FavourClassTypeView;
import app.discover.TagListPresenter;
import app.discover.TagListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.ActivityJumper;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.find.RSList;
import com.garteno.spic.unity.main.TagListWithDisCountModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimAdapterEx;
import net.idik.lib.slimadapter.SlimInjector;

import net.idik.lib.slimadapter.viewinjector.ViewInjector;

/**
 * 课程筛选
 */
public class CourseSeletionTagActivity extends BaseActivity implements TagListView, FavourClassTypeView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.line_h)
    View lineH;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.child_typelist)
    RecyclerView childTypelist;

    @BindView(R.id.typelist)
    RecyclerView typelist;

    @BindView(R.id.rv_selection_list)
    RecyclerView rvSelectionList;

    @BindView(R.id.rl_layour_empty)
    RelativeLayout rlLayourEmpty;

    @Inject
    DataRepository dataManager;

    /**
     * Parent list adapter whose items are TagsBean; after a click, only the clicked bean has
     * selectBoolean set.
     */
    SlimAdapter slimTypeListAdapter;
    /**
     * Child grid adapter; it shows whichever child list belongs to the selected parent.
     */
    SlimAdapter slimTypeChildAdapter;
    /**
     * Adapter for the grid of chosen children; emptySelectionControl reads its data to decide
     * whether to show the empty layout.
     */
    SlimAdapterEx slimTypeSelectChildAdapter;

    /**
     * Both tag presenters share this view, so both answers arrive in showTag, and isLoadParentTags
     * tells them apart.
     */
    @Inject
    TagListPresenter parentTagsPresenter;
    @Inject
    TagListPresenter childTagsPresenter;

    /**
     * Sends the batch favourite request; its success comes back through addUserFavourClassTypeBy.
     */
    @Inject
    FavourClassTypePresenter addUserFavourClassTypeByBathPresenter;
    private boolean isInitChildTag = false;

    /**
     * Set just before a tag request is issued and read in showTag: true takes the parent path,
     * false the child path.
     */
    private boolean isLoadParentTags = false;


    /**
     * Children the user has chosen, seeded in showTag from children already marked "1" and edited
     * by clicks; saveCourseCommit sends only entries still marked "1".
     */
    List<TagListWithDisCountModel.TagsBean.ChildListBean> arraySelectionRequest = new ArrayList<>();

    /**
     * Maps a parent id to its child list, filled from the parent response; a parent without
     * children maps to an empty list.
     */
    Map<String,List<TagListWithDisCountModel.TagsBean.ChildListBean >> tagListMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_course_selection_tag);
        ButterKnife.bind(this);
        setToolBarText("分类筛选");
        // Attached before initAdapter and loadParentTags, so the presenters have a view when
        // results return.
        parentTagsPresenter.attachView(this);
        childTagsPresenter.attachView(this);
        addUserFavourClassTypeByBathPresenter.attachView(this);


        // The adapters must exist before loadParentTags, because showTag pushes data into them.
        initAdapter();
        loadParentTags();



    }

    /**
     * 初始化
     */
    private void initAdapter() {
        typelist.setLayoutManager(new WrapContentLinearLayoutManager(this));
        childTypelist.setLayoutManager(new GridLayoutManager(this, 2));
        rvSelectionList.setLayoutManager(new GridLayoutManager(this,3));
        //父级标签
        slimTypeListAdapter = SlimAdapter.create()
                .register(R.layout.course_selection_tag_first_item, new SlimInjector<TagListWithDisCountModel.TagsBean>() {

                    // A selected parent shows the line before, hides the line after and uses
                    // main-colour text; other parents are the reverse, with grey text.
                    @Override
                    public void onInject(TagListWithDisCountModel.TagsBean data, ViewInjector injector) {
                        injector.text(R.id.tv_tags_name, data.getTitle());
                        injector.text(R.id.tv_tags_count, String.valueOf(data.getRsCount()) + "门");

                        View line_before =  injector.findViewById(R.id.v_line_before);
                        View line_after =  injector.findViewById(R.id.v_line_after);
                        TextView tv_tags_name =  ((TextView)injector.findViewById(R.id.tv_tags_name));
                        TextView tv_tags_count = (TextView)injector.findViewById(R.id.tv_tags_count);

                        if (data.isSelectBoolean()){
                            line_before.setVisibility(View.VISIBLE);
                            line_after.setVisibility(View.INVISIBLE);
                            tv_tags_name.setTextColor(getResources().getColor(R.color.main_color));
                            tv_tags_count.setTextColor(getResources().getColor(R.color.main_color));
                        }else {
                            line_after.setVisibility(View.VISIBLE);
                            line_before.setVisibility(View.INVISIBLE);
                            tv_tags_name.setTextColor(getResources().getColor(R.color.gray_color_bg_333333));
                            tv_tags_count.setTextColor(getResources().getColor(R.color.gray_color_bg_999999));
                        }

                        injector.clicked(R.id.rl_layour, v -> {
                            // Clicking the parent that is already selected does nothing, so the
                            // child grid is not reloaded.
                            if (Boolean.valueOf(data.isSelectBoolean()))return;

                            // Clears every parent before selecting this one, so only one parent
                            // stays highlighted.
                            for (TagListWithDisCountModel.TagsBean rs : (List<TagListWithDisCountModel.TagsBean>) (List) slimTypeListAdapter.getData()) {
                               rs.setSelectBoolean(false);
                            }

                            data.setSelectBoolean(!data.isSelectBoolean());
                            slimTypeListAdapter.notifyDataSetChanged();

                            // Shows the cached children for this parent; an id missing from
                            // tagListMap leaves the grid unchanged.
                            List<TagListWithDisCountModel.TagsBean.ChildListBean> child =  tagListMap.get(data.getId());
                            if (child != null) {
                                //更新数据集

                                slimTypeChildAdapter.updateData(child);
                            }
                        });

                    }
                })
                .attachTo(typelist);
        //子级标签
        slimTypeChildAdapter = SlimAdapterEx.create()
                .register(R.layout.course_selection_tag_scend_item, new SlimInjector<TagListWithDisCountModel.TagsBean.ChildListBean>() {

                    @Override
                    public void onInject(TagListWithDisCountModel.TagsBean.ChildListBean data, ViewInjector injector) {
                        injector.text(R.id.tv_tags_name, data.getTitle());
                        injector.text(R.id.tv_tags_count,String.format("(%s门)",data.getRsCount()));

                        View rl_layour =  injector.findViewById(R.id.rl_layour);
                        TextView tv_tags_name =  ((TextView)injector.findViewById(R.id.tv_tags_name));
                        TextView tv_tags_count = (TextView)injector.findViewById(R.id.tv_tags_count);

                        // "1" draws the blue chosen style; any other value, including null, draws
                        // the white unchosen style.
                        if (TextUtils.equals("1",data.getHasFavour())){
                            rl_layour.setBackground(getResources().getDrawable(R.drawable.course_selection_tag_bule_button));
                            tv_tags_name.setTextColor(getResources().getColor(R.color.main_white));
                            tv_tags_count.setTextColor(getResources().getColor(R.color.main_white));
                        }else {
                            rl_layour.setBackground(getResources().getDrawable(R.drawable.course_selection_tag_white_button));
                            tv_tags_name.setTextColor(getResources().getColor(R.color.gray_color_bg_333333));
                            tv_tags_count.setTextColor(getResources().getColor(R.color.gray_color_bg_333333));
                        }

                        injector.clicked(R.id.rl_layour, v -> {
                            String isFavour;
                            // Toggle: a chosen child becomes "2" and leaves the selection, while
                            // any other child becomes "1" and joins it. For example, a child at
                            // "2" clicked once becomes "1" and is added to arraySelectionRequest;
                            // clicked again, it becomes "2" and is removed.
                            if (TextUtils.equals("1",data.getHasFavour())){
                                isFavour = "2";
                                arraySelectionRequest.remove(data);
                            }else {
                                isFavour = "1";
                                arraySelectionRequest.add(data);
                            }
                            data.setHasFavour(isFavour);
                            slimTypeChildAdapter.notifyDataSetChanged();
                            // Redraws the chosen grid and updates the empty layout after the
                            // selection changed.
                            emptySelectionControl();
                        });
                    }
                })
                .attachTo(childTypelist);
        //选上标签

        slimTypeSelectChildAdapter = new SlimAdapterEx();
        slimTypeSelectChildAdapter .register(R.layout.course_selection_selected_tag_scend_item, new SlimInjector<TagListWithDisCountModel.TagsBean.ChildListBean>() {
            @Override
            public void onInject(TagListWithDisCountModel.TagsBean.ChildListBean data, ViewInjector injector) {
                injector.text(R.id.tv_tags_name, data.getTitle());
                injector.text(R.id.tv_tags_count,String.format("(%s门)",data.getRsCount()));

                View rl_layour =  injector.findViewById(R.id.rl_layour);
                TextView tv_tags_name =  ((TextView)injector.findViewById(R.id.tv_tags_name));
                TextView tv_tags_count = (TextView)injector.findViewById(R.id.tv_tags_count);

                if (TextUtils.equals("1",data.getHasFavour())){
                    rl_layour.setBackground(getResources().getDrawable(R.drawable.course_selection_tag_bule_button));
                    tv_tags_name.setTextColor(getResources().getColor(R.color.main_white));
                    tv_tags_count.setTextColor(getResources().getColor(R.color.main_white));
                }else {
                    rl_layour.setBackground(getResources().getDrawable(R.drawable.course_selection_tag_white_button));
                    tv_tags_name.setTextColor(getResources().getColor(R.color.gray_color_bg_333333));
                    tv_tags_count.setTextColor(getResources().getColor(R.color.gray_color_bg_333333));
                }

                // Tapping a chip in the chosen grid removes it from the selection and unchooses
                // the matching children in the other lists.
                injector.clicked(R.id.rl_layour, v -> {
                    arraySelectionRequest.remove(data);

                    // Sets the first child with the same id in the visible grid to "2", so it
                    // turns white on the next redraw.
                    List<?> childList =  slimTypeChildAdapter.getData();
                    int length1 = childList.size();
                    for(int i =0;i<length1;i++){
                        TagListWithDisCountModel.TagsBean.ChildListBean it = (TagListWithDisCountModel.TagsBean.ChildListBean) childList.get(i);
                        if (TextUtils.equals(data.getId(),it.getId())){
                            it.setHasFavour("2");
                            break;
                        }
                    }

                    // Also resets the first matching child in each cached parent list. For
                    // example, if the same id sits under two parents, both copies become "2", so
                    // switching parents later shows it unchosen.
                    Iterator<Map.Entry<String,List<TagListWithDisCountModel.TagsBean.ChildListBean >> > iter = tagListMap.entrySet().iterator();
                    while(iter.hasNext()){
                        Map.Entry<String, List<TagListWithDisCountModel.TagsBean.ChildListBean >> entry = iter.next();
                        List<TagListWithDisCountModel.TagsBean.ChildListBean> val = entry.getValue();
                        int length = val.size();
                        for(int i =0;i<length;i++){
                            TagListWithDisCountModel.TagsBean.ChildListBean it = val.get(i);
                            if (TextUtils.equals(data.getId(),it.getId())){
                                it.setHasFavour("2");
                                break;
                            }
                        }
                    }
                    slimTypeChildAdapter.notifyDataSetChanged();

                    emptySelectionControl();



                });
            }
        }) .attachTo(rvSelectionList);

        // No selection data exists yet at this point, so the empty layout starts visible.
        emptySelectionControl();
    }


    /**
     * 控制是否显示空布局
     */
    private void emptySelectionControl(){

        List< TagListWithDisCountModel.TagsBean.ChildListBean> slimTypeSelectChildAdapterList = (List<TagListWithDisCountModel.TagsBean.ChildListBean>) slimTypeSelectChildAdapter.getData();

        // A null or empty list counts as no selection.
        if (slimTypeSelectChildAdapterList != null && slimTypeSelectChildAdapterList.size() > 0){
            rlLayourEmpty.setVisibility(View.GONE);
        }else {
            rlLayourEmpty.setVisibility(View.VISIBLE);
        }

        // Redraws the chosen grid after callers have added to or removed from the selection list.
        slimTypeSelectChildAdapter.notifyDataSetChanged();

    }


    /**
     * 加载父级标签
     */
    private void loadParentTags(){
        // The flag is set before the request so that the response is handled as parent data.
        isLoadParentTags = true;
        Map<String,String> map = new HashMap<String,String>();
        map.put("disFatherTagId","");
        map.put("type","9");
        parentTagsPresenter.loadTags(map);
    }

    /**
     * 加载子级标签
     */
    private void loadChildTags(){
        // Clears the flag so the next showTag fills the child grid directly from the response.
        isLoadParentTags = false;

        Map<String,String> map = new HashMap<String,String>();
        map.put("disFatherTagId","");
        map.put("type","9");
        childTagsPresenter.loadTags(map);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_common_text, menu);

        // Labels the action item with the OK string.
        menu.findItem(R.id.action_right).setTitle(getResources().getString(R.string.common_ok));

        //监听右边的按钮事件
        toolbar.setOnMenuItemClickListener(this);


        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Every toolbar menu item click triggers the save.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        saveCourseCommit();
        return super.onMenuItemClick(item);
    }


    /**
     * 保存分类
     */
    private void saveCourseCommit(){
        // Builds one entry of type "1" per chosen child still marked "1", so an empty selection
        // sends an empty rsList. For example, chosen children with ids A and B give two entries,
        // with typeId A and typeId B.
        List<RSList> rsList = new ArrayList<>();

        int length = arraySelectionRequest.size();
        for(int i =0;i<length;i++){
            TagListWithDisCountModel.TagsBean.ChildListBean it = arraySelectionRequest.get(i);
            if (TextUtils.equals("1",it.getHasFavour())){
                RSList request = new RSList();
                request.type = "1";
                request.typeId = it.getId();
                rsList.add(request);
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("rsList", rsList);
        addUserFavourClassTypeByBathPresenter.addUserFavourClassTypeByBathPresenter(map);
    }

    @Override
    public void showTag(TagListWithDisCountModel viewData) {
        // Parent path: caches children per parent, selects the first parent, seeds the selection
        // and fills all three grids.
        if(isLoadParentTags){
            int length = viewData.getTags().size();
            for (int i = 0 ;i <length;i++){
                 TagListWithDisCountModel.TagsBean tags = viewData.getTags().get(i);
                 List<TagListWithDisCountModel.TagsBean.ChildListBean> adapter = new ArrayList<>();
                List<TagListWithDisCountModel.TagsBean.ChildListBean> adapter2 =  tags.getChildList();
                // A null child list is stored as an empty list, so later lookups for a known
                // parent never return null.
                if (adapter2 != null){
                    tagListMap.put(tags.getId(),adapter2);
                }else {
                    tagListMap.put(tags.getId(),adapter);
                }
            }
            List<TagListWithDisCountModel.TagsBean> tagsBeans = viewData.getTags();

            // With no parents, nothing is selected and the child grid keeps its current data.
            if (tagsBeans.size() > 0){
                TagListWithDisCountModel.TagsBean tagsBean = tagsBeans.get(0);
                tagsBean.setSelectBoolean(true);

                List<TagListWithDisCountModel.TagsBean.ChildListBean> child =  tagListMap.get(tagsBean.getId());
                if (child != null) {
                    //更新数据集
                    slimTypeChildAdapter.updateData(child);
                }
            }

            // Adds every child already marked "1" in any cached list to the selection, so existing
            // favourites start in the chosen grid.
            Iterator<Map.Entry<String,List<TagListWithDisCountModel.TagsBean.ChildListBean >> > iter = tagListMap.entrySet().iterator();

            while(iter.hasNext()){
                Map.Entry<String, List<TagListWithDisCountModel.TagsBean.ChildListBean >> entry = iter.next();
                List<TagListWithDisCountModel.TagsBean.ChildListBean> val = entry.getValue();

                int length1 = val.size();
                for(int i1=0;i1<length1;i1++){
                    TagListWithDisCountModel.TagsBean.ChildListBean child1 = val.get(i1);
                    if (TextUtils.equals("1",child1.getHasFavour())){
                        arraySelectionRequest.add(child1);
                    }
                }

            }

            slimTypeSelectChildAdapter.updateData(arraySelectionRequest);

            slimTypeListAdapter.updateData(tagsBeans);

            slimTypeListAdapter.notifyDataSetChanged();

            emptySelectionControl();

        }else {
            // Child path: the response's tags replace the child grid's data.
            slimTypeChildAdapter.updateData(viewData.getTags());
            slimTypeChildAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Starts this screen for a result; after a successful save the caller receives RESULT_OK for
     * requestCode.
     */
    public static void startUp(Activity activity,int requestCode) {
        ActivityJumper.startActivityForResult(activity,CourseSeletionTagActivity.class, requestCode);
    }

    /**
     * A successful batch save ends the screen with RESULT_OK; the response content is not read.
     */
    @Override
    public void addUserFavourClassTypeBy(Response response) {
        setResult(RESULT_OK);
        finish();
    }
}
