/*
 * Shows a paged list of group resources, loaded through ResourceListPresenter and deleted through
 * ResourceRemovePresenter, with both presenters attached in onCreate and detached in onDestroy.
 * The refresh listener sets index to 1 and requests a page, and load-more raises index until it
 * reaches the page count kept in total. respResourceListMvpView replaces the adapter data for page
 * 1 and appends for later pages. A tap on a row's delete view sends a remove request, and
 * respResourceRemoveMvpView drops the row whose id comes back. A tap on the row's content opens a
 * complete local copy or else offers a download dialog.
 */
package com.garteno.spic.activities.say;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import app.chat.mvp.ResourceListPresenter;
import app.chat.mvp.ResourceListView;
import app.chat.mvp.ResourceRemovePresenter;
import app.chat.mvp.ResourceRemoveView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;
import com.garteno.spic.activities.say.adapter.GroupFileAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.tools.ActivityJumper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.chat.ResourceList;
import com.garteno.spic.view.dialog.DownloadDialog2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.utils.CompatUtils;
import com.hyphenate.util.PathUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import javax.inject.Inject;

import java.io.File;
import java.util.List;

public class ChatGroupFileActivity extends BaseActivity implements ResourceListView, ResourceRemoveView, BaseQuickAdapter.OnItemChildClickListener {


    @Inject
    ResourceListPresenter getResourceListPresenter;
    @BindView(R.id.rv_member_list)
    RecyclerView rvMemberList;
    @BindView(R.id.trf_layout)
    TwinklingRefreshLayout trlRefresh;

    /**
     * Built in onCreate with the admin flag from the intent; onItemChildClick reads the tapped
     * bean from this adapter's data by position.
     */
    GroupFileAdapter fileAdapter;
    /**
     * 群id
     */
    private String groupId;
    /**
     * 是否管理员
     */
    private boolean admine;

    /**
     * Intent extra key for the list type string; getFileList reads it on every request and passes
     * it to the presenter unchanged, so the constants below are only the values callers put there.
     */
    public static final String TYPE = "TYPE";
    /**
     * 群id
     */
    public static final String MESSAGE_ID = "MessageID";
    /**
     * 管理员
     */
    public static final String MESSAGE_ADMINE = "MESSAGE_ADMINE";
    /**
     * 公告
     */
    public static final String TYPE_ANNOUCED = "1";
    /**
     * 群课件
     */
    public static final String TYPE_GROUP = "2";

    /**
     * 我的资源
     */
    public static final String TYPE_MY_RESOUCE = "3";

    @Inject
    com.garteno.spic.data.DataRepository dataManager;
    @Inject
    ResourceRemovePresenter getResourceRemovePresenter;
    /**
     * Page number of the latest request: 0 until the first refresh sets it to 1. The response
     * handler treats a reply as page 1 only if index is still 1 when it arrives.
     */
    int index = 0;

    /**
     * Page count from the latest response. It is 0 before any response, so a load-more at that
     * point finds index >= total and stops.
     */
    int total = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_file);
        // Injection must come first, because the presenters are injected fields and calling
        // attachView before this would hit null.
        activityComponent().inject(this);
        getResourceListPresenter.attachView(this);
        getResourceRemovePresenter.attachView(this);
        // Binding must run before rvMemberList and trlRefresh are used below, since those fields
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        setToolBarText(R.string.activity_chat_group_file_title);

        groupId = getIntent().getStringExtra(MESSAGE_ID);
        admine = getIntent().getBooleanExtra(MESSAGE_ADMINE, false);
        fileAdapter = new GroupFileAdapter(admine);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        rvMemberList.setLayoutManager(manager);
        fileAdapter.setOnItemChildClickListener(this);
        rvMemberList.setAdapter(fileAdapter);
        initData();
    }


    private void initData() {
        initRefresh();
    }

    private void initRefresh() {
        trlRefresh.startRefresh();
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Load-more is switched off once the last page is reached, so each new refresh
                // turns it back on.
                refreshLayout.setEnableLoadmore(true);
                index = 1;
                getFileList();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // With total 3, index 3 ends load-more and disables it; with index 2, index
                // becomes 3 and the third page is requested.
                if (index >= total) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                    return;
                }
                index++;
                getFileList();
            }
        });
    }

    @Override
    protected void onDestroy() {
        getResourceListPresenter.detachView();
        getResourceRemovePresenter.detachView();
        super.onDestroy();
    }

    public void getFileList() {
        // Reads the group id and type from the intent on each call instead of the fields, so every
        // page request uses the launch extras.
        String groupId = getIntent().getStringExtra(MESSAGE_ID);
        String type = getIntent().getStringExtra(TYPE);
        getResourceListPresenter.getResourceListByObj(groupId, index, type);
    }

    /**
     * Starts this screen through ActivityJumper, putting in the group id, the admin flag and the
     * type that onCreate and getFileList read back.
     */
    public static void setUP(String groupId, String type, boolean isAdmin) {
        ActivityJumper.startActivity(ChatGroupFileActivity.class, intent -> {
            intent.putExtra(MESSAGE_ID, groupId);
            intent.putExtra(MESSAGE_ADMINE, isAdmin);
            intent.putExtra(TYPE, type);
        });
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ResourceList.ResourceListBean item = fileAdapter.getData().get(position);
        if (view.getId() == R.id.right) {
            // Sends the bean id, the fixed "2" and the group id; the row stays in the list until
            // respResourceRemoveMvpView receives the matching id.
            getResourceRemovePresenter.removeResource(item.getId(), "2", groupId);
        } else if (view.getId() == R.id.ll_content_layout) {
            // The open or download branch runs only when this toggle turns the check flag on, so
            // every second tap on the same row just clears it.
            item.setCheck(!item.isCheck());
            if (item.isCheck()) {
                String showUrl = item.getShowUrl();
                File file = new File(PathUtil.getInstance().getFilePath(), item.getName());
                // 判断文件在本地存在
                if (file.exists() && file.length() == item.getSize()) {
                    CompatUtils.openFile(view.getContext(), file);
                } else {
                    // The show URL is resolved through GlideImageLoader3 before it goes to the
                    // dialog, and the dialog hands back the downloaded file to open.
                    String filePath = GlideImageLoader3.resolveImageUrl(showUrl);
                    DownloadDialog2 downloadDialog = new DownloadDialog2(this, filePath, item.getSize(), item.getName());
                    downloadDialog.setOnOpenFileListener(new DownloadDialog2.OnOpenFileListener() {
                        @Override
                        public void onOpenFileListener(File file) {
                            CompatUtils.openFile(ChatGroupFileActivity.this, file);
                        }
                    });
                    downloadDialog.show();
                }
            }
            // Redraws every row so the toggled check state is shown.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void respResourceListMvpView(ResourceList resp) {
        total = resp.getTotalPage();
        // Page 1 replaces the list and ends the refresh animation; any other index ends the
        // load-more animation and appends.
        if (index == 1) {
            fileAdapter.setNewData(resp.getResourceList());
            trlRefresh.finishRefreshing();
        } else {
            trlRefresh.finishLoadmore();
            fileAdapter.addData(resp.getResourceList());
        }
        fileAdapter.notifyDataSetChanged();

    }

    @Override
    public void respResourceRemoveMvpView(String resp) {

        // An empty reply removes nothing.
        if (TextUtils.isEmpty(resp)) {
            return;
        }
        List<ResourceList.ResourceListBean> data = fileAdapter.getData();
        int size = data.size();
        // Only the first row with a matching id is removed; the loop breaks at once, so the size
        // read before the loop is never used after the list shrinks.
        for (int i = 0; i < size; i++) {
            if (resp.equals(data.get(i).getId())) {
                fileAdapter.remove(i);
                break;
            }
        }

    }
}
