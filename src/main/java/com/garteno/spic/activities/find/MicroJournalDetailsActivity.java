/*
 * Shows one micro journal item in a bridged web view with a bottom bar for likes and comments, and
 * lets the user share it. onCreate gets the item either as a serialized bean in the intent or,
 * given only an id, through DiscoverGetPresenter, whose callback showDiscoverGetModel joins the
 * same display path. getMicroJournalDetailsDisplay then sets up the bars, counts, page address,
 * event subscription and web view, and records a browse. Like taps go through AdmirePresenter to
 * successAdmire, which updates the shared classListBean, redraws and broadcasts an AdmireEvent.
 * Comment results arrive through EventBus.
 */
package com.garteno.spic.activities.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dialog.SnackbarUtils;
import app.discover.AddBrowserIdPresenter;
import app.discover.AddBrowserIdView;
import app.discover.AdmirePresenter;
import app.discover.AdmireView;
import app.discover.DiscoverGetPresenter;
import app.discover.DiscoverModelView;
import app.navigation.UIHelper;
import app.popup.SimpleSharePopup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseWebViewActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.FileDownloader;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.ShareBean;
import com.garteno.spic.unity.event.AddComment;
import com.garteno.spic.unity.find.DiscoverAddAdmire;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.find.IdBean;
import com.gzsll.jsbridge.WVJBWebView;

import javax.inject.Inject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微日志公用详情界面
 */

public class MicroJournalDetailsActivity extends BaseWebViewActivity implements AddBrowserIdView, AdmireView, DiscoverModelView {


    /**
     * 课程实体对象
     */
    public static String COURSE_DETAIL = "COURSE_DETAIL";

    /**
     * 课程id
     */
    public static String COURSE_ID = "COURSE_ID";


    /**
     * 页面标题
     */
    public static String TITLE = "TITLE";

    /**
     * 数据类型
     */
    public static String DATA_TYPE = "data_type";

    /**
     * 页面功能栏展示类型 1. 全功能头部， 2.只有标题， 3.工具按钮，4.没有头部
     */
    public static String BAR_TYPE = "barType";


    @Inject
    AdmirePresenter addOrCancelAdmirePresenter;

    @BindView(R.id.et_comment)
    TextView etComment;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_isAdmire)
    ImageView ivIsAdmire;
    @BindView(R.id.tv_admire)
    TextView tvAdmire;
    @BindView(R.id.ll_click_like)
    LinearLayout llClickLike;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.iv_comments)
    ImageView ivomments;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.rl_message_net_nol)
    View viewError;
    @BindView(R.id.webview)
    WVJBWebView mWebView;

    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;


    /**
     * Throttle flag for like taps: it is true for about 800 ms after a request starts, and further
     * taps are ignored during that time.
     */
    private boolean likeDing = false;

    @Inject
    DataRepository mDataManager;
    @Inject
    AddBrowserIdPresenter addBroswerPresenter;
    @Inject
    DiscoverGetPresenter discoverGetIdPresenter;


    Menu menu;
    /**
     * Header layout code, as described at BAR_TYPE. The default is replaced by the intent extra
     * before initData reads it, so a missing extra yields null, which shows every bar.
     */
    private String barType = "4";
    private String title;
    private String objId;
    /**
     * The current item. Every display, like and share path reads it, and successAdmire updates its
     * like state and count in place.
     */
    DiscoverGetDiscoverListModel.ClassListBean classListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_micro_journal_details);
        // Injection has to come before attachView, because the presenters are injected fields.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        addOrCancelAdmirePresenter.attachView(this);
        addBroswerPresenter.attachView(this);
        discoverGetIdPresenter.attachView(this);
        // The base class works on its own mWebView, pg1 and errorView fields, so the views bound
        // here are handed to it.
        super.mWebView = this.mWebView;
        super.pg1 = progressBar1;
        super.errorView = viewError;
        setToolBarText("");
        classListBean = (DiscoverGetDiscoverListModel.ClassListBean) getIntent().getSerializableExtra(COURSE_DETAIL);
        // A full bean in the extras skips the network. Otherwise the COURSE_ID extra is sent as
        // discoverId, and the display waits for showDiscoverGetModel.
        if(classListBean!=null){
            objId = classListBean.getId();
            title = getIntent().getStringExtra(TITLE);
            barType = getIntent().getStringExtra(BAR_TYPE);
            getMicroJournalDetailsDisplay();
        }else{
            String id = getIntent().getStringExtra(COURSE_ID);
            if(!StringUtils.isEmpty(id)){
                Map<String, String> map = new HashMap<>();
                map.put("discoverId", id);
                discoverGetIdPresenter.loadDiscoverGet(map);
            }else{
                // With neither a bean nor an id, nothing loads and only a snackbar is shown.
                SnackbarUtils.showShortSnackbarStyled(toolbar, "", 3).show();
            }
        }

    }

    /**
     * Order matters here. initData and initLayout read the bean into the views, and
     * loadWebByContentType sets the inherited url before initWeb runs. Because EventBus
     * registration happens here, comment events are received only once an item is shown.
     */
    private void getMicroJournalDetailsDisplay() {
        initData();
        initLayout();
        loadWebByContentType();
        EventBus.getDefault().register(this);
        initWeb();
        Map<String, String> param = new HashMap<>();
        param.put("createUser", mDataManager.getUserCache().getString("user_id"));
        param.put("objId",objId);
        String dataType = getIntent().getStringExtra(DATA_TYPE);
        // A browse is recorded only for data types "3" and "1", with type equal to the data type.
        // "2" and any other value send nothing.
        if ("3".equals(dataType)) {
            param.put("type", "3");
            addBroswerPresenter.requestAddBrowser(param);
        } else if ("1".equals(dataType)) {
            param.put("type", "1");
            addBroswerPresenter.requestAddBrowser(param);
        } else if ("2".equals(dataType)) {

        }
    }


    /**
     * Builds url from the bean by content type. For type "1", an address containing "http" is used
     * as is; otherwise it is appended to the resource base. Type "2" applies the same rule with
     * another base, then appends type=2, the item id and the cached user id, joined with "&" if
     * the address already has "?" and with "?" otherwise. For "page.html" this gives base +
     * "page.html?type=2&id=…&userId=…". Any other type uses the bean's address unchanged.
     */
    private void loadWebByContentType() {
        if ("1".equalsIgnoreCase(classListBean.getContentType())) {
            String contenUrl = classListBean.getUrl();
            if (!TextUtils.isEmpty(contenUrl) && contenUrl.contains("http")) {
                url = contenUrl;

            } else {
                url = "http://app.example/leaderAppApi/158/resources/" + classListBean.getUrl();

            }

        } else if ("2".equalsIgnoreCase(classListBean.getContentType())) {
            String contenUrl = classListBean.getUrl();
            if (TextUtils.isEmpty(contenUrl) || !contenUrl.contains("http")) {
                contenUrl = "http://app.example/leaderAppApi/158/" + classListBean.getUrl();
            }
            if (contenUrl.contains("?")) {
                url = contenUrl + "&type=2&id=" + classListBean.getId() + "&userId=" + mDataManager.getUserCache().getString("user_id");
            } else {
                url = contenUrl + "?type=2&id=" + classListBean.getId() + "&userId=" + mDataManager.getUserCache().getString("user_id");
            }
        } else {
            url = classListBean.getUrl();
        }
        if (StringUtils.isEmpty(url)) {
            return;
        }
    }


    /**
     * Applies the toolbar title and hides header parts by barType: "2" hides llLayout, "3" hides
     * llToolbar and "4" hides both. Empty, null, "1" or any other value leaves everything visible.
     */
    private void initData() {
        if (title == null) {
            setToolBarText("");
        } else {
            setToolBarText(title);
        }

        //初始化头部展示类型
        if (TextUtils.isEmpty(barType) || "1".equals(barType)) {
        } else if ("2".equals(barType)) {
            llLayout.setVisibility(View.GONE);
        } else if ("3".equals(barType)) {
            llToolbar.setVisibility(View.GONE);
        } else if ("4".equals(barType)) {
            llToolbar.setVisibility(View.GONE);
            llLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转评论
     */
    @OnClick({R.id.tv_comments, R.id.iv_comments, R.id.et_comment})
    public void comments() {
        // Nothing opens until an item is loaded. The id passed on is what the comment list screen
        // reads as OBJECT_ID.
        if (classListBean == null) {
            return;
        }
        Intent reIntent = new Intent();
        reIntent.putExtra(MicroJournalCommentListActivity.OBJECT_ID, classListBean.getId());
        UIHelper.showMicroJournalCommentListActivity(this, reIntent);
    }


    /**
     * 点赞和取消点赞操作
     */
    @OnClick(R.id.ll_click_like)
    public void loadAddOrCancelAdmire() {
        // Taps are dropped while the flag is set or no item is loaded. The timer clears the flag
        // after 800 ms on its own thread, whether or not the request has finished.
        if (likeDing || classListBean == null) {
            return;
        } else {
            new Timer().schedule(new TimerTask() {

                @Override
                public void run() {
                    likeDing = false;

                }

            }, 800);
            likeDing = true;
        }
        Map<String, String> map = new HashMap<>();
        map.put("objId", objId);
        // initLayout draws isAdmire "1" as liked. So "2" sends opType "1" to like, "1" sends
        // opType "2" to unlike, and any other value sends no opType.
        if ("2".equalsIgnoreCase(classListBean.getIsAdmire())) {
            map.put("opType", "1");
        } else if ("1".equalsIgnoreCase(classListBean.getIsAdmire())) {
            map.put("opType", "2");
        }
        addOrCancelAdmirePresenter.addOrCancelAdmireTaskTags(map);
    }

    /**
     * Flips the local like state to match the request just sent and moves the count by one. For
     * example, isAdmire "2" with admireNum "5" becomes "1" and "6". An empty count is left as is,
     * and a non-numeric one makes parseInt throw. The AdmireEvent lets other subscribers follow
     * the change before initLayout redraws.
     */
    @Override
    public void successAdmire(DiscoverAddAdmire discoverDetailsAddLike) {

        AdmireEvent admireEvent = new AdmireEvent();
        if ("2".equalsIgnoreCase(classListBean.getIsAdmire())) {
            if (StringUtils.isEmpty(classListBean.getAdmireNum()) || "".equalsIgnoreCase(classListBean.getAdmireNum())) {

            } else {
                classListBean.setAdmireNum(String.valueOf(Integer.parseInt(classListBean.getAdmireNum()) + 1));
            }
            classListBean.setIsAdmire("1");
            SnackbarUtils.showViewSnackbar(toolbar, "").show();
            admireEvent.setAdmired(true);

        } else if ("1".equalsIgnoreCase(classListBean.getIsAdmire())) {
            if (StringUtils.isEmpty(classListBean.getAdmireNum()) || "".equalsIgnoreCase(classListBean.getAdmireNum())) {

            } else {
                classListBean.setAdmireNum(String.valueOf(Integer.parseInt(classListBean.getAdmireNum()) - 1));
            }
            classListBean.setIsAdmire("2");
            SnackbarUtils.showViewSnackbar(toolbar, "").show();
            admireEvent.setAdmired(false);
        }
        EventBus.getDefault().post(admireEvent);
        initLayout();
    }


    /**
     * Draws the selected thumb icon only when isAdmire is "1", and copies both counts as strings
     * straight from the bean.
     */
    public void initLayout() {

        if ("1".equalsIgnoreCase(classListBean.getIsAdmire())) {
            ivIsAdmire.setImageResource(R.mipmap.found_thumbup_select);
        } else {
            ivIsAdmire.setImageResource(R.mipmap.found_thumbup_unselect);
        }
        tvAdmire.setText(classListBean.getAdmireNum());
        tvComments.setText(classListBean.getCommentNum());
    }

    /**
     * 添加评论成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCommentSuccess(AddComment addComment) {
        if (addComment.isSuccess()) {
            // Shows the bean's stored comment count plus one, without writing the new count back
            // to the bean.
            tvComments.setText(String.valueOf(StringUtils.parseIntOrZero(classListBean.getCommentNum()) + 1));
        }
    }

    /**
     * Broadcast on EventBus after a like or unlike succeeds. admired is true after a like and
     * false after an unlike.
     */
    public class AdmireEvent {
        private boolean admired;

        public boolean getAdmired() {
            return admired;
        }

        public void setAdmired(boolean admired) {
            this.admired = admired;
        }
    }

    @Override
    public void showDiscoverGetModel(DiscoverGetDiscoverListModel.ClassListBean model) {
        // The field is replaced even when the result is null. The display is built only for a
        // non-null model, and then with an empty title.
        classListBean = model;
        if (model == null) {
            return;
        }
        objId = classListBean.getId();
        title = "";
        barType = getIntent().getStringExtra(BAR_TYPE);
        getMicroJournalDetailsDisplay();

    }



    @Override
    public void addBrowserSuccess(IdBean bean) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating only into an empty menu keeps repeated calls from adding the items twice. The
        // share action starts hidden and is shown only for data type "1".
        if (!menu.hasVisibleItems()) {
            getMenuInflater().inflate(R.menu.menu_main_fragment_plan, menu);
            String dataType = getIntent().getStringExtra(DATA_TYPE);
            menu.findItem(R.id.action_right)
                    .setIcon(R.mipmap.ic_menu_plan_share).setVisible(false);
            if ("2".equals(dataType)) {
                menu.findItem(R.id.action_right)
                        .setIcon(R.mipmap.ic_menu_plan_share).setVisible(false);
            } else if ("1".equals(dataType)) {
                menu.findItem(R.id.action_right)
                        .setIcon(R.mipmap.ic_menu_plan_share).setVisible(true);
            }

        }
        // Toolbar item clicks are routed to onMenuItemClick below.
        toolbar.setOnMenuItemClickListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        super.onMenuItemClick(item);
        //判断数据是否为空

        if (classListBean == null) {
            return true;
        }

        // Sharing needs a resolvable image address; without one, the tap ends with a toast.
        String imgAppUrl = GlideImageLoader3.resolveImageUrl(classListBean.getImgUrl());
        String imgUrl = classListBean.getImgUrl();
        if (TextUtils.isEmpty(imgAppUrl)) {
            ToastUtils.showShort("");
            return true;
        }
        // The shared image must already be on disk under a name built from imgUrl plus "jpg". The
        // first tap only starts the download, so a later tap is needed to share.
        String downloadPath = FileDownloader.getDownloadedFilePath(this, imgUrl, imgUrl + "jpg");
        File file = new File(downloadPath);
        if (!file.exists() || !file.isFile()) {
            new FileDownloader(this, GlideImageLoader3.resolveImageUrl(classListBean.getImgUrl()), imgUrl + "jpg", imgUrl).startDownload();
            ToastUtils.showShort("");
            return true;
        }

        ShareBean shareBean = new ShareBean();
        //分享图片路径
        shareBean.setImageUrl(downloadPath);
        //app 展示图片
        shareBean.setAppImageUrl(imgAppUrl);
        shareBean.setAppType(1);
        shareBean.setShareCourseID(classListBean.getId());

        Map<String, String> map = new HashMap<>();
        map.put("", classListBean.getId());
        String mCourseShareURL = "http://app.example/leaderHTML/158/microShare/microShare.html";
        // The share link is the share page address with the item id added as a query parameter.
        shareBean.setUrl(StringUtils.buildUrl(mCourseShareURL, map));
        //分享标题
        shareBean.setTitle(classListBean.getTitle());
        //“简介”
        shareBean.setText(classListBean.getIntroduction());
        shareBean.setPlatformToShare("Wechat");

        if ("3".equalsIgnoreCase(classListBean.getContentType())) {
            //文本分享编号
            shareBean.setContentType(1);
        }
        String dataType = getIntent().getStringExtra(DATA_TYPE);
        // Share type follows the data type: "2" gives 0, "1" gives 1, and other values leave it
        // unset.
        if ("2".equals(dataType)) {
            shareBean.setShareType(0);

        } else if ("1".equals(dataType)) {
            shareBean.setShareType(1);
        }
        SimpleSharePopup simpleSharePopup = new SimpleSharePopup(this, toolbar.getId(), shareBean);
        simpleSharePopup.showPopup();
        return false;
    }
}
