/*
 * Lets the user pick files from a paged server-side resource list and returns their local paths to
 * the caller. setUP starts it for a result with a TYPE extra. Pull-to-refresh and load-more call
 * getFileList, and the presenter's reply in respResourceListMvpView either replaces or appends
 * adapter rows and updates the page count. Tapping a row toggles its checkbox, downloading the
 * file first when no matching local copy exists, and onselectFile keeps saveList in step. The
 * right view deletes a resource, and the toolbar button returns saveList as the "files" extra.
 */
package com.garteno.spic.activities.say;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.mvp.ResourceListPresenter;
import app.chat.mvp.ResourceListView;
import app.chat.mvp.ResourceRemovePresenter;
import app.chat.mvp.ResourceRemoveView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.activities.find.UpdateFileActivity;
import com.garteno.spic.activities.say.adapter.ChatUpdateFileAdapter;
import com.garteno.spic.adapter.common.base.WrapContentLinearLayoutManager;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.chat.ResourceList;
import com.garteno.spic.view.dialog.DownloadDialog2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.util.PathUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import javax.inject.Inject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatUpdateFileActivity extends BaseActivity implements ResourceListView, ResourceRemoveView, BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    DataRepository dataManager;
    @BindView(R.id.rv_member_list)
    RecyclerView rvMemberList;
    @BindView(R.id.trf_layout)
    TwinklingRefreshLayout trlRefresh;
    @BindView(R.id.ll_open_other)
    LinearLayout openOther;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @Inject
    ResourceListPresenter getResourceListPresenter;
    @Inject
    ResourceRemovePresenter getResourceRemovePresenter;

    /**
     * Holds the page last requested. It is 0 until the first refresh sets it to 1, and
     * respResourceListMvpView treats 1 as replacing the list and any other value as appending.
     */
    int index = 0;

    /**
     * Holds the page count from the latest list reply, which onLoadMore compares index against.
     */
    int total = 0;

    ChatUpdateFileAdapter fileAdapter;

    /**
     * Holds the absolute local paths of the checked files in the order they were checked, which
     * the right button returns.
     */
    ArrayList<String> saveList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_update_file);
        // Injection must come before attachView because the presenter fields are null until
        // activityComponent() fills them; ButterKnife.bind then fills the view fields used from
        // setToolBarText on.
        activityComponent().inject(this);
        getResourceListPresenter.attachView(this);
        getResourceRemovePresenter.attachView(this);
        ButterKnife.bind(this);
        setToolBarText(R.string.activity_update_file_title);
        tvRight.setText(R.string.common_public);
        tvRight.setTextColor(getResources().getColor(R.color.system_color_accent));
        fileAdapter = new ChatUpdateFileAdapter();

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        rvMemberList.setLayoutManager(manager);
        fileAdapter.setOnItemChildClickListener(this);
        rvMemberList.setAdapter(fileAdapter);
        initData();

    }

    private void initData() {
        initRefresh();
        // UpdateFileActivity is started with request code 10000, and onActivityResult forwards any
        // RESULT_OK without looking at the code.
        openOther.setOnClickListener(view -> {
            UpdateFileActivity.setup(this, 10000);
        });
    }

    /***
     * 初始化刷新控件
     */
    private void initRefresh() {
        trlRefresh.startRefresh();
        trlRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and turns load-more back on, since onLoadMore may
                // have turned it off at the last page.
                refreshLayout.setEnableLoadmore(true);
                index = 1;
                getFileList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: with total 3 after page 1, the next two pulls load pages 2 and 3; on
                // the third pull index equals 3, so load-more is finished and disabled instead of
                // asking for page 4.
                if (index >= total) {
                    refreshLayout.finishLoadmore();
                    refreshLayout.setEnableLoadmore(false);
                } else {
                    index = index + 1;
                    getFileList();
                }
            }
        });
    }


    public void getFileList() {
        // The type is read from the launching Intent on every request, so each page uses the value
        // setUP stored there.
        String type = getIntent().getStringExtra(TYPE);
        getResourceListPresenter.getResourceListByUser(index, type);
    }

    @OnClick(R.id.tv_right)
    void clickRightButton() {
        // With nothing selected the screen stays open and shows a toast instead of returning an
        // empty list.
        if (saveList != null && saveList.size() > 0) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("files", saveList);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showShort("请选择发送文件");
        }
    }


    public final static String TYPE = "TYPE";

    public final static String TYPE_ANNOUCED = "1";

    public final static String TYPE_GROUP = "2";

    public final static String TYPE_MY_RESOUCE = "3";

    public static void setUP(Activity activity, int RequestCode, String type) {
        Intent intent = new Intent(activity, ChatUpdateFileActivity.class);
        intent.putExtra(TYPE, type);
        activity.startActivityForResult(intent, RequestCode);
    }


    /***
     * 列表点击事件
     * @param adapter  适配器
     * @param view 点击的内容视图
     * @param position  点击的位置
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ResourceList.ResourceListBean data = fileAdapter.getData().get(position);
        if (view.getId() == R.id.content) {
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_check_status);
            boolean isCheck = checkBox.isChecked();
            // A checked row is unchecked at once. An unchecked row is checked only when a local
            // file with the same name and exactly the resource's byte size already exists, or else
            // once the download dialog's open-file callback fires.
            if (isCheck) {
                checkBox.setChecked(false);
                data.setCheck(false);
                onselectFile(data);
            } else {
                String url = data.getShowUrl();
                // The path is built as in onselectFile, so the file tested here is the one whose
                // path is stored or removed there.
                File localFile = new File(PathUtil.getInstance().getFilePath(), data.getName());
                if (localFile.exists() && localFile.length() == data.getSize()) {
                    checkBox.setChecked(true);
                    data.setCheck(true);
                    onselectFile(data);
                } else {
                    String resolveUrl = GlideImageLoader3.resolveImageUrl(url);
                    DownloadDialog2 downloadDialog = new DownloadDialog2(this, resolveUrl, data.getName(), data.getSize(), "选择");
                    downloadDialog.setOnOpenFileListener(selected -> {
                        checkBox.setChecked(true);
                        data.setCheck(true);
                        onselectFile(data);
                    });
                    downloadDialog.show();
                }
            }
        } else if (view.getId() == R.id.right) {
            // Deletion is requested with the current user's id from the user cache, and the row
            // disappears only when respResourceRemoveMvpView receives the id back.
            String userId = dataManager.getUserCache().getString("user_id");
            getResourceRemovePresenter.removeResource(data.getId(), "3", userId);
        }

    }

    /***
     * 选择文件
     * @param data  选择的数据
     */
    public void onselectFile(ResourceList.ResourceListBean data) {
        File localFile = new File(PathUtil.getInstance().getFilePath(), data.getName());
        if (data.isCheck()) {
            saveList.add(localFile.getAbsolutePath());
        } else {
            // Two checked rows with the same name add the same path twice, and unchecking one of
            // them removes only one copy.
            saveList.remove(localFile.getAbsolutePath());
        }
    }

    @Override
    public void respResourceListMvpView(ResourceList list) {
        total = list.getTotalPage();
        if (index == 1) {
            fileAdapter.setNewData(list.getResourceList());
            trlRefresh.finishRefreshing();
        } else {
            trlRefresh.finishLoadmore();
            fileAdapter.addData(list.getResourceList());
        }
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful child result is passed on: this screen closes and hands the child's
        // Intent unchanged to its own caller.
        if (resultCode == RESULT_OK) {
            setResult(resultCode, data);
            finish();
        }
    }


    @Override
    public void respResourceRemoveMvpView(String resourceId) {
        List<ResourceList.ResourceListBean> adapterData = fileAdapter.getData();
        int size = adapterData.size();
        if (TextUtils.isEmpty(resourceId)) {
            return;
        }
        // size is read before the loop, and the loop stops right after the first removal, so the
        // old size is never used once the list has shrunk; only the first row with a matching id
        // is removed.
        for (int position = 0; position < size; position++) {
            String dataId = adapterData.get(position).getId();
            if (resourceId.equals(dataId)) {
                fileAdapter.remove(position);
                break;
            }
        }
        fileAdapter.notifyDataSetChanged();
    }
}
