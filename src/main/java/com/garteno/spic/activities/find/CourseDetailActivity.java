/*
 * Shows one course. The course model comes either as a serialized extra or, when only an id is
 * given by extra or by a view-intent URI query, is fetched through discoverGetIdPresenter, whose
 * callback feeds the same loadCourseDisplay path. That path chooses a video player or a static
 * image header by content type, builds the introduction and comment pager, and caches the course
 * image on disk so the share menu can use it later. Presenters record browse and play counts.
 * EventBus and the music service keep a spinning audio indicator in step with background audio,
 * pausing one kind of playback when the other runs.
 */
package com.garteno.spic.activities.find;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.discover.AddBrowserIdPresenter;
import app.discover.AddBrowserIdView;
import app.discover.AddBrowserPresenter2;
import app.discover.AddBrowserResponseView;
import app.discover.AddPlayNumPresenter;
import app.discover.AddPlayNumView;
import app.discover.DiscoverGetPresenter;
import app.discover.DiscoverModelView;

import app.navigation.UIHelper;

import app.popup.SimpleSharePopup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.adapter.pager.CourseDetailFragmentPagerAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.find.CourseDetailCommentFragment;
import com.garteno.spic.fragments.find.CourseDetailIntroduceFragment;
import com.garteno.spic.music.activity.AudioActivityListActivity;
import com.garteno.spic.music.service.MusicServiceManager;
import com.garteno.spic.tools.FileDownloader;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.ToastUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.ShareBean;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.event.AddBrowserSuccess;
import com.garteno.spic.unity.event.VideoPlayStatus;
import com.garteno.spic.unity.find.CountBean;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.find.IdBean;
import com.garteno.spic.unity.find.TagListBean;

import device.ScreenUtil;

import model.MusicInfo;

import javax.inject.Inject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 课程详情
 */

public class CourseDetailActivity extends BaseActivity implements View.OnClickListener, AddBrowserIdView, AddBrowserResponseView, AddPlayNumView, DiscoverModelView {

    /**
     * Public request code with value 100; this class sets RESULT_OK in addBrowserSuccess(Response)
     * for whoever started it for a result.
     */
    public static int REQUEST_COURSE_DETAIL_CODE = 100;
    public static String COURSE_DETAIL = "COURSE_DETAIL";
    public static String TAGS_LIST = "TAGS_LIST";
    /**
     * Used both as an intent extra key and as the URI query parameter name read in onCreate;
     * loadAddPlayNum reads the extra again as the objId of the study record.
     */
    public static String COURSE_ID = "objId";
    /**
     * Only when this extra is non-empty does loadAddPlayNum send the extra study-record request,
     * using BROWSER_TYPE as its type.
     */
    public static String PACKAGE_ID = "packageId";
    public static String BROWSER_TYPE = "type";

    @Inject
    DataRepository dataManager;
    @Inject
    AddBrowserIdPresenter addBroswerPresenter;
    @Inject
    AddBrowserPresenter2 addBroswerStudyPresenter;
    @Inject
    AddPlayNumPresenter addPlayNumPresenter;
    @Inject
    DiscoverGetPresenter discoverGetIdPresenter;

    @BindView(R.id.ll_toolbar)
    LinearLayout ll_toolbar;

    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.rl_play)
    RelativeLayout rl_play;

    @BindView(R.id.iv_video_cover)
    ImageView iv_video_cover;

    @BindView(R.id.iv_play)
    ImageView iv_play;

    @BindView(R.id.iv_showImage)
    ImageView iv_showImage;

    @BindView(R.id.fl_video)
    FrameLayout fl_video;

    /**
     * 课程详情数据
     */
    DiscoverGetDiscoverListModel.ClassListBean classListBean;
    /**
     * 课程ID
     */
    String classID;

    /**
     * Page titles for the pager adapter, filled in onCreate in the same order the introduction and
     * comment fragments are added in initTabLayout.
     */
    private List<String> titles;

    /**
     * 全屏时顶部title
     */
    @BindView(R.id.app_video_finish)
    ImageView appVideoFinish;

    @BindView(R.id.app_video_box)
    RelativeLayout relativeLayout;

    CourseDetailFragmentPagerAdapter mPagerAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_audio_playing)
    ImageView ivAudioPlaying;

    /**
     * Taken from the course model in initData and handed to the introduction fragment, so initData
     * must run before initTabLayout.
     */
    List<TagListBean> tagListBeanList;

    /**
     * Created only in initVideo for content type "3"; it stays null for image courses, which is
     * why every lifecycle hook null-checks it.
     */
    tcking.github.com.giraffeplayer.GiraffePlayer player;
    /**
     * Starts empty; showVideo appends the resource's show URL, and if it is still empty at click
     * time the play overlay calls play with an empty string.
     */
    String videoUrl = "";
    /**
     * Both are set in onCreateOptionsMenu; until the menu exists audioMenu is null, and
     * controlAudioMenu then does nothing.
     */
    MenuItem audioMenu;
    View audioView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the attachView calls, because the presenters are null until
        // then; binding after setContentView lets the @BindView fields resolve.
        activityComponent().inject(this);
        setContentView(R.layout.activity_course_detail);
        ButterKnife.bind(this);
        addPlayNumPresenter.attachView(this);
        addBroswerPresenter.attachView(this);
        discoverGetIdPresenter.attachView(this);
        addBroswerStudyPresenter.attachView(this);
        // The two tabs added here only show until initTabLayout runs, because setupWithViewPager
        // removes existing tabs and rebuilds them from the adapter.
        titles = new ArrayList<>();
        titles.add("介绍");
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_task_type_review), true);
        titles.add("评论");
        tablayout.addTab(tablayout.newTab().setText(R.string.mine_my_task_type_doing), false);

        setToolBarText(R.string.activity_course_detail_title);
        // A full model in the COURSE_DETAIL extra lets the screen render at once; otherwise only
        // an id is known and the model must be fetched.
        classListBean = (DiscoverGetDiscoverListModel.ClassListBean) getIntent().getSerializableExtra(COURSE_DETAIL);
        if (classListBean == null) {
            //从url过来的
            Intent intent = getIntent();
            String action = intent.getAction();
            // For a view intent the id comes from the objId query parameter of the data URI,
            // falling back to the extra when there is no URI; other intents use only the extra.
            if (Intent.ACTION_VIEW.equals(action)) {
                Uri uri = intent.getData();
                if (uri != null) {
                    classID = uri.getQueryParameter(COURSE_ID);
                } else {
                    classID = getIntent().getStringExtra(COURSE_ID);
                }
                // A non-empty id starts an asynchronous load that ends in showDiscoverGetModel; an
                // empty or missing id closes the screen with a toast.
                if (!TextUtils.isEmpty(classID)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("discoverId", classID);
                    discoverGetIdPresenter.loadDiscoverGet(map);
                } else {
                    ToastUtils.showLong("当前内容已失效！");
                    finish();
                }
            } else {
                classID = getIntent().getStringExtra(COURSE_ID);
                if (!TextUtils.isEmpty(classID)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("discoverId", classID);
                    discoverGetIdPresenter.loadDiscoverGet(map);
                } else {
                    ToastUtils.showLong("当前内容已失效！");
                    finish();
                }
            }
        } else {
            loadCourseDisplay();
        }
        // Registration also happens on the finish() paths above; onDestroy unregisters, so the two
        // calls stay paired.
        EventBus.getDefault().register(this);
    }

    /**
     * Shared by the extra path and the fetched-model path, so classListBean must be non-null here.
     * The file name is the raw image URL plus "jpg" with no dot, and onMenuItemClick rebuilds the
     * same name, so the two must match for sharing to find the file.
     */
    private void loadCourseDisplay() {
        initData();
        initTabLayout();
        String imgUrl = GlideImageLoader3.resolveImageUrl(classListBean.getImgUrl());
        String fileName = classListBean.getImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            String path = FileDownloader.getDownloadedFilePath(this, fileName, fileName + "jpg");
            File pathFile = new File(path);
            // Downloads only when no regular file exists at that path, so reopening the course
            // reuses the cached copy.
            if (!pathFile.exists() || !pathFile.isFile()) {
                FileDownloader downloader = new FileDownloader(this, GlideImageLoader3.resolveImageUrl(classListBean.getImgUrl()), fileName + "jpg", fileName);
                downloader.startDownload();
            }
        }
    }

    /**
     * Content type "3" gets the video header, the player and the audio menu; any other value,
     * including null, gets the static image header.
     */
    private void initData() {
        tagListBeanList = classListBean.getTagListBeen();
        if ("3".equalsIgnoreCase(classListBean.getContentType())) {
            showVideo();
            initVideo();
            controlAudioMenu(true);
        } else {
            showImage();
        }
    }

    /**
     * Works whether it runs before or after the menu exists. If initData runs first, audioMenu is
     * null and this returns, and onCreateOptionsMenu calls it again later; if the menu exists
     * first, the call from initData applies. The audio item shows only for content type "3" with a
     * non-empty resource list.
     */
    private void controlAudioMenu(boolean isVisible) {
        if (audioMenu == null || classListBean == null || !"3".equalsIgnoreCase(classListBean.getContentType())) {
            return;
        }
        if (classListBean.getSysDiscoverResourceRsList() != null && classListBean.getSysDiscoverResourceRsList().size() > 0) {
            audioMenu.setVisible(isVisible);
        } else {
            audioMenu.setVisible(false);
        }
    }

    private void showImage() {
        // The header height keeps a 750:300 ratio of the shorter screen side, so rotation does not
        // change it. For example, a 1080 by 1920 screen gives 1080 * 300 / 750 = 432 pixels with
        // integer division.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fl_video.getLayoutParams();
        int screenWidth = ScreenUtil.getScreenWidth(context);
        int screenHeight = ScreenUtil.getScreenHeight(context);
        int width = screenWidth > screenHeight ? screenHeight : screenWidth;
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = (width * 300) / 750;
        fl_video.setLayoutParams(layoutParams);
        iv_showImage.setVisibility(View.VISIBLE);
        rl_play.setVisibility(View.GONE);
        iv_showImage.setImageResource(R.mipmap.course_detail_h5);
    }

    private void showVideo() {
        iv_showImage.setVisibility(View.GONE);
        rl_play.setVisibility(View.VISIBLE);
        tagListBeanList = classListBean.getTagListBeen();
        if(classListBean.getResource() != null) {
            // Passes the current videoUrl, which is empty on first load, through the resolver and
            // appends the resource's show URL; a null resource leaves videoUrl unchanged.
            videoUrl = GlideImageLoader3.resolveImageUrl(videoUrl) + classListBean.getResource().getShowUrl();
        }
    }

    /**
     * 初始化播放器
     */
    private void initVideo() {
        // Built inline with fitXY scaling; the listeners below are registered once for each player
        // created.
        player = new tcking.github.com.giraffeplayer.GiraffePlayer(this);
        player.setFullScreenOnly(false);
        player.setScaleType("fitXY");
        // Tapping the cover overlay starts playback and hides the overlay; the onComplete callback
        // shows it again when playback ends, so the user can tap to replay.
        rl_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(videoUrl)) {
                    player.play("");
                    player.e();
                    rl_play.setVisibility(View.GONE);
                } else {
                    videoUrl = GlideImageLoader3.resolveImageUrl(videoUrl);
                    player.play(videoUrl);
                    player.e();
                    rl_play.setVisibility(View.GONE);
                }
            }
        });

        //上传数据
        loadAddBrowser();

        player.onComplete(new Runnable() {
            @Override
            public void run() {
                rl_play.setVisibility(View.VISIBLE);
            }
        });
        player.onInfo(new tcking.github.com.giraffeplayer.GiraffePlayer.OnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // The play count is recorded when rendering starts rather than on tap, and a
                // replay that renders again counts again.
                if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    //记录视频播放次数
                    loadAddPlayNum();
                }
            }
        });

        // One callback hides the toolbar row and shows the appVideoFinish view; the other restores
        // the toolbar and hides that view.
        player.setOnVideoFullScreenListener(new tcking.github.com.giraffeplayer.GiraffePlayer.e_2() {
            @Override
            public void a() {
                ll_toolbar.setVisibility(View.GONE);
                appVideoFinish.setVisibility(View.VISIBLE);
            }

            @Override
            public void b() {
                ll_toolbar.setVisibility(View.VISIBLE);
                appVideoFinish.setVisibility(View.GONE);
            }
        });

        player.a(new tcking.github.com.giraffeplayer.GiraffePlayer.a_2() {
            @Override
            public void a(IMediaPlayer player, int percent) {
                // When this player is playing and the background music service is also playing,
                // the music is paused and videoPlay(null) refreshes the audio indicator, so audio
                // and video do not keep playing together.
                if (CourseDetailActivity.this.player.isPlaying()) {
                    if (MusicServiceManager.getInstance().isPlaying()) {
                        MusicServiceManager.getInstance().pause();
                        videoPlay(null);
                    }
                }
            }
        });
    }

    /**
     * 增加浏览量
     */
    private void loadAddBrowser() {
        Map<String, String> map = new HashMap<>();
        String id = classListBean.getId();
        map.put("createUser", dataManager.getUserCache().getString("user_id"));
        map.put("objId", id);
        // Type "2", the object id and the cached user id make up the browse record.
        map.put("type", "2");
        addBroswerPresenter.requestAddBrowser(map);
    }

    /**
     * Sends up to two requests. A study record goes out first when a PACKAGE_ID extra is present,
     * built from the COURSE_ID and BROWSER_TYPE extras of the launching intent. A play-count
     * request keyed by the loaded course id follows in every case.
     */
    private void loadAddPlayNum() {
        String packageId = getIntent().getStringExtra(PACKAGE_ID);
        if (!TextUtils.isEmpty(packageId)) {
            String type = getIntent().getStringExtra(BROWSER_TYPE);
            String objId = getIntent().getStringExtra(COURSE_ID);
            String userId = dataManager.getUserCache().getString("user_id");
            Map<String, String> map = new HashMap<>();
            map.put("objId", objId);
            map.put("type", type);
            map.put("userId", userId);
            map.put("packageId", packageId);
            addBroswerStudyPresenter.requestAddBrowser(map);
        }
        Map<String, String> map = new HashMap<>();
        map.put("objId", classListBean.getId());
        map.put("userId", dataManager.getUserCache().getString("user_id"));
        addPlayNumPresenter.loadAddPlayNum(map);
    }

    /**
     * 观看H5课程
     */
    @OnClick(R.id.iv_showImage)
    public void clickIvShow() {
        // Guards the id-only launch, where the model is still loading and classListBean is null.
        if (classListBean == null) {
            ToastUtils.showShort("微课详情加载中,请稍后重试~~");
            return;
        }
        //跳转到美课电子杂志
        Intent intent = new Intent();
        // The journal screen receives the whole model with data type "2". Browse and play counts
        // are both recorded on this tap because image courses have no player events to trigger
        // them.
        intent.putExtra(MicroJournalDetailsActivity.COURSE_DETAIL, classListBean);
        intent.putExtra(MicroJournalDetailsActivity.TITLE, "微课详情");
        intent.putExtra(MicroJournalDetailsActivity.DATA_TYPE, "2");
        UIHelper.showMicroJournalDetailsActivity(this, intent);
        //上传数据
        loadAddBrowser();
        loadAddPlayNum();
    }

    /**
     * 初始化课程详情标签页
     */
    private void initTabLayout() {
        // The introduction fragment needs tagListBeanList, which initData sets earlier in
        // loadCourseDisplay.
        mPagerAdapter = new CourseDetailFragmentPagerAdapter(getSupportFragmentManager(), this, titles);

        CourseDetailIntroduceFragment introduceFragment = new CourseDetailIntroduceFragment();
        introduceFragment.setClassListBean(classListBean);
        introduceFragment.setTagListBeanList(tagListBeanList);
        mPagerAdapter.setFragments(introduceFragment);

        CourseDetailCommentFragment commentFragment = new CourseDetailCommentFragment();
        commentFragment.setObjId(classListBean.getId());
        mPagerAdapter.setFragments(commentFragment);

        viewPager.setAdapter(mPagerAdapter);
        tablayout.setupWithViewPager(viewPager);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the video and hides the audio indicator whenever the screen leaves the
        // foreground; onResume decides again whether to show it.
        if (player != null) {
            player.pause();
            player.onPause();
        }
        ivAudioPlaying.setVisibility(View.GONE);
        ivAudioPlaying.clearAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null)
            player.onResume();//继续播放
        // If background music is playing on return, the indicator spins at a constant rate and the
        // video is paused again right after player.onResume, so the two do not overlap; tapping
        // the indicator goes to onClick.
        if (MusicServiceManager.getInstance().isPlaying()) {
            ivAudioPlaying.setVisibility(View.VISIBLE);
            Animation circle_anim = AnimationUtils.loadAnimation(this, R.anim.view_animation_rotate);
            LinearInterpolator interpolator = new LinearInterpolator();  //设置匀速旋转
            circle_anim.setInterpolator(interpolator);
            ivAudioPlaying.startAnimation(circle_anim);  //开始动画
            ivAudioPlaying.setOnClickListener(this);
            if (player != null)
                player.pause();
        } else {
            ivAudioPlaying.setVisibility(View.GONE);
            ivAudioPlaying.clearAnimation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and unregisters the EventBus subscriber that was registered at the
        // end of onCreate.
        if (player != null)
            player.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (player != null)
            player.onConfigurationChanged(newConfig);
    }


    @Override
    public void addBrowserSuccess(IdBean response) {
        // Posts an AddBrowserSuccess event with its flag set, so EventBus subscribers of that type
        // learn that the browse was recorded.
        AddBrowserSuccess addBrowserSuccess = new AddBrowserSuccess();
        addBrowserSuccess.setAddSuccess(true);
        EventBus.getDefault().post(addBrowserSuccess);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //全屏下,返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Maps the display rotation to an ActivityInfo orientation, inferring the device's natural
     * orientation from whether width and height agree with the rotation. Example: a phone at
     * rotation 90 reports 1920 by 1080, so schoolPortrait is true and the result is landscape. A
     * device that is naturally wide reports width greater than height at rotation 0, so
     * schoolPortrait is false and the result is also landscape.
     */
    private int getScreenOrientation() {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int orientation;
        // if the device's natural orientation is portrait:
        boolean schoolPortrait = (rotation == Surface.ROTATION_0
                || rotation == Surface.ROTATION_180) && height > width ||
                (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270)
                        && width > height;
        switch (rotation) {
            case Surface.ROTATION_0:
                orientation = schoolPortrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                break;
            case Surface.ROTATION_90:
                orientation = schoolPortrait ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                break;
            case Surface.ROTATION_180:
                orientation = schoolPortrait ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                break;
            case Surface.ROTATION_270:
                orientation = schoolPortrait ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                break;
            default:
                // Any other rotation value falls back to portrait.
                orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                break;
        }
        return orientation;
    }

    @Override
    public void showDiscoverGetModel(DiscoverGetDiscoverListModel.ClassListBean classListBean) {
        // A null model from the id lookup is treated like an expired link: a toast is shown and
        // the screen closes.
        if (classListBean == null) {
            ToastUtils.showLong("当前内容已失效！");
            finish();
            return;
        }
        // The fetched model replaces the field before loadCourseDisplay, which reads it
        // throughout.
        this.classListBean = classListBean;
        loadCourseDisplay();
    }

    @Override
    public void addBrowserSuccess(Response response) {
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void addPlanNumSuccess(CountBean response) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The check keeps the menu from being inflated twice when options are recreated; the
        // toolbar listener is still attached each time.
        if (!menu.hasVisibleItems()) {
            getMenuInflater().inflate(R.menu.menu_main_fragment_audio, menu);
            MenuItem shareMenu = menu.findItem(R.id.action_right);
            shareMenu.setIcon(R.mipmap.ic_menu_plan_share);
            audioMenu = menu.findItem(R.id.action_audio);
            // A custom action view takes the place of the audio item's icon so its click goes to
            // onClick in this class. The item starts hidden, and controlAudioMenu shows it only
            // for video courses that have resources.
            audioView = getLayoutInflater().inflate(R.layout.view_menu_audio, null);
            audioView.setOnClickListener(this);
            MenuItemCompat.setActionView(audioMenu, audioView);
            audioMenu.setVisible(false);
            controlAudioMenu(true);
        }
        toolbar.setOnMenuItemClickListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        super.onMenuItemClick(item);
        if (item.getItemId() == R.id.action_audio) {
            // Reuses the launching intent with only its target class changed, so the audio list
            // receives the same extras this screen got.
            Intent intent = getIntent();
            intent.setClass(activity, AudioActivityListActivity.class);
            startActivity(intent);
            return false;
        }
        if (classListBean == null) {
            return true;
        }
        // Sharing needs the image file cached by loadCourseDisplay. If the file is missing, the
        // download starts again, the user is asked to wait, and true is returned, as it also is
        // for an empty image URL.
        String imgUrl = GlideImageLoader3.resolveImageUrl(classListBean.getImgUrl());
        String fileName = classListBean.getImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            String path = FileDownloader.getDownloadedFilePath(this, fileName, fileName + "jpg");
            File pictureFile = new File(path);

            if (pictureFile.exists() && pictureFile.isFile()) {
                ShareBean shareBean = new ShareBean();
                shareBean.setImageUrl(path);
                shareBean.setAppImageUrl(imgUrl);
                shareBean.setAppType(0);
                shareBean.setShareCourseID(classListBean.getId());
                Map<String, String> map = new HashMap<>();
                map.put("id", classListBean.getId());
                String url = StringUtils.buildUrl("http://course.example/leaderHTML/158/microShare/microShare.html", map);
                shareBean.setUrl(url);
                shareBean.setTitle(classListBean.getTitle());
                shareBean.setText(classListBean.getIntroduction());
                shareBean.setPlatformToShare("Wechat");
                // Content type "3" marks the share as video content with 1; other courses keep the
                // bean's default.
                if ("3".equalsIgnoreCase(classListBean.getContentType()))
                    shareBean.setContentType(1);
                SimpleSharePopup shareCourse = new SimpleSharePopup(this, ll_toolbar.getId(), shareBean);
                shareCourse.show2();
                return false;
            } else {
                FileDownloader downloader = new FileDownloader(this, GlideImageLoader3.resolveImageUrl(classListBean.getImgUrl()), fileName + "jpg", fileName);
                downloader.startDownload();
                ToastUtils.showShort("分享数据初始化，请稍后");
            }
        } else {
            ToastUtils.showShort("分享数据异常");
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        // Handles clicks on audioView and, from onResume, on the indicator; like the menu item, it
        // passes the launching intent's extras on to the audio list.
        Intent intent = getIntent();
        intent.setClass(activity, AudioActivityListActivity.class);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoPlay(VideoPlayStatus event) {
        // Runs on the main thread for VideoPlayStatus events and is also called directly with null
        // from the player callback, so it must not read the event. The animation is cleared first
        // so a restart does not stack; if music is paused, the spin stays stopped.
        ivAudioPlaying.clearAnimation();
        if (MusicServiceManager.getInstance().isPaused()) {
            return;
        }
        ivAudioPlaying.setVisibility(View.VISIBLE);
        Animation circle_anim = AnimationUtils.loadAnimation(this, R.anim.view_animation_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        circle_anim.setInterpolator(interpolator);
        ivAudioPlaying.startAnimation(circle_anim);  //开始动画
        // Replaces the listener set in onResume: this one opens the audio list with the object id
        // of the track now playing instead of the launching intent's extras.
        ivAudioPlaying.setOnClickListener(v -> {
            MusicInfo musicInfo = MusicServiceManager.getInstance().getCurrentMusic();
            Intent intent = new Intent();
            intent.putExtra(COURSE_ID, musicInfo.getObjId());
            intent.setClass(activity, AudioActivityListActivity.class);
            startActivity(intent);
        });
    }
}
