/*
 * Audio detail screen for one discover class item. It gets the item from a serialized extra, or
 * from an id (a view intent's query, a string extra, or the class id of the track now playing)
 * that it loads through the discover presenter. It then ties the shared MusicServiceManager player
 * to the title, seek bar, time labels, play button and rotating cover. A PlayEventListener
 * registered with the manager pushes player events into the views, and the seek bar pushes user
 * drags back as seeks. onCreate must inject, bind views and attach presenters before initLayout
 * runs, and onDestroy releases the EventBus registration, service binding and listener.
 */
package com.garteno.spic.music.activity;

import task.PlayerAsyncTask;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.util.AppUtils;
import com.garteno.spic.tools.ToastUtils;

import model.MusicInfo;
import model.MusicInfoBuilder;

import app.discover.AddBrowserIdPresenter;
import app.discover.AddBrowserIdView;
import app.discover.AddBrowserPresenter2;
import app.discover.AddBrowserResponseView;
import app.discover.DiscoverGetPresenter;
import app.discover.DiscoverModelView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.music.service.MusicServiceManager;
import com.garteno.spic.music.service.PlayEventListener;
import com.garteno.spic.music.service.PlayService;
import com.garteno.spic.tools.ActivityJumper;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.event.AddBrowserSuccess;
import com.garteno.spic.unity.event.VideoPlayStatus;
import com.garteno.spic.unity.find.DiscoverGetDiscoverListModel;
import com.garteno.spic.unity.find.IdBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音频详情
 */

public class AudioActivityListActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, AddBrowserIdView, AddBrowserResponseView, DiscoverModelView {

    @javax.inject.Inject
    AddBrowserIdPresenter addBroswerPresenter;

    public static String BROWSER_TYPE = "type";
    /**
     * Read in initLayout both as a query parameter of a view intent's data URI and as a plain
     * string extra.
     */
    public static String COURSE_ID = "objId";
    public static String PACKAGE_ID = "packageId";
    /**
     * Key of the serialized ClassListBean; when present no network fetch is needed.
     */
    public static String COURSE_DETAIL = "COURSE_DETAIL";
    @javax.inject.Inject
    DiscoverGetPresenter discoverGetIdPresenter;
    /**
     * Progress in ms last written to tvCurrentTime; the label is only rewritten once progress
     * moves at least 1000 ms away from it.
     */
    private int mLastProgress;
    /**
     * True between touch start and touch stop on the seek bar, so player progress pushes don't
     * move the thumb out from under the finger.
     */
    private boolean isDraggingProgress;
    private ServiceConnection serviceConnection;
    private PlayEventListener playEventListener;
    protected PlayService playService;
    protected Handler handler;
    @javax.inject.Inject
    DataRepository dataManager;
    /**
     * Null until it comes from the intent extra or from showDiscoverGetModel; the play button
     * can't build a track while it is null.
     */
    DiscoverGetDiscoverListModel.ClassListBean classListBean;
    /**
     * Compared with the current track's class id to decide between toggling the running track and
     * starting this item's audio.
     */
    String classID;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_audio_title)
    ImageView ivAudioTitle;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.sb_progress)
    SeekBar sbProgress;
    @BindView(R.id.tv_currentTime)
    TextView tvCurrentTime;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @javax.inject.Inject
    AddBrowserPresenter2 addBroswerStudyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the attachView calls below, which use the injected
        // presenters.
        activityComponent().inject(this);
        setContentView(R.layout.activity_activity_aduio_details);
        // Views must be bound before initLayout and initData write to them.
        ButterKnife.bind(this);
        setToolBarText(R.string.activity_audio_activity_list_title);
        // Selected means not playing: the listener selects on pause and deselects on play.
        // initLayout corrects this once the player state is read.
        ivPlay.setSelected(true);
        // Hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        handler = new Handler(Looper.getMainLooper());
        bindService();
        addBroswerPresenter.attachView(this);
        discoverGetIdPresenter.attachView(this);
        addBroswerStudyPresenter.attachView(this);
        initLayout();
        EventBus.getDefault().register(this);//注册EventBus
    }

    /**
     * 初始化布局
     */
    private void initLayout() {
        // Three sources, in order: the serialized bean (used at once via initData), otherwise an
        // id from the intent, which classIdNotClass fetches.
        classListBean = (DiscoverGetDiscoverListModel.ClassListBean) getIntent().getSerializableExtra(COURSE_DETAIL);
        if (classListBean == null) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (Intent.ACTION_VIEW.equals(action)) {
                Uri data = intent.getData();
                if (data != null) {
                    // A view intent whose URI carries objId=42 yields classID "42".
                    classID = data.getQueryParameter(COURSE_ID);
                } else {
                    classID = getIntent().getStringExtra(COURSE_ID);
                }
                classIdNotClass();
            } else {
                classID = getIntent().getStringExtra(COURSE_ID);
                classIdNotClass();
            }
        } else {
            classID = classListBean.getId();
            initData();
        }
        // The button reflects the shared player's state, whichever track it is playing.
        if (MusicServiceManager.getInstance().isPlaying()) {
            ivPlay.setSelected(false);
        } else {
            ivPlay.setSelected(true);
        }
    }

    /**
     * With an empty id it falls back to the class of the track now playing. If nothing plays there
     * is nothing to show, so it toasts and closes the screen.
     */
    private void classIdNotClass() {
        if (!TextUtils.isEmpty(classID)) {
            Map<String, String> map = new HashMap<>();
            map.put("discoverId", classID);
            discoverGetIdPresenter.loadDiscoverGet(map);
        } else {
            if (MusicServiceManager.getInstance().isPlaying()) {
                classID = MusicServiceManager.getInstance().getCurrentMusic().getClassID();
                Map<String, String> map = new HashMap<>();
                map.put("discoverId", classID);
                discoverGetIdPresenter.loadDiscoverGet(map);
            } else {
                com.garteno.spic.tools.ToastUtils.showLong("当前内容已失效！");
                finish();
            }
        }
    }

    /**
     * If the current track belongs to this class, the screen attaches to the running playback and
     * sizes the seek bar from the player's duration in ms. When nothing has been loaded (null
     * current music), nothing starts on its own.
     */
    private void initData() {
        tvTitleText.setText(classListBean.getTitle());
        MusicInfo musicInfo = MusicServiceManager.getInstance().getCurrentMusic();
        if (musicInfo != null && !StringUtils.isEmpty(musicInfo.getClassID())) {
            if (musicInfo.getClassID().equals(classListBean.getId())) {
                playUIInitListener();
                tvTotal.setText(generateTime(MusicServiceManager.getInstance().getPlayer().getDuration()));
                sbProgress.setMax(MusicServiceManager.getInstance().getPlayer().getDuration());
                sbProgress.setOnSeekBarChangeListener(this);
            } else if (!musicInfo.getClassID().equals(classID)) {
                // A track from another class is playing, so the click handler is invoked to
                // replace it with this item's audio.
                onViewClicked();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener below stops player callbacks from writing to this destroyed
        // activity's views.
        EventBus.getDefault().unregister(this);
        unbindService(serviceConnection);
        MusicServiceManager.getInstance().removeOnPlayEventListener(playEventListener);
    }

    /**
     * Starts the screen with no extras, so initLayout takes the id path with an empty id and falls
     * back to the playing track or finishes.
     */
    public static void setUp() {
        ActivityJumper.jump(AudioActivityListActivity.class);
    }

    @Override
    public void addBrowserSuccess(Response response) {

    }

    @Override
    public void addBrowserSuccess(IdBean response) {
        // Broadcasts on EventBus that the browse record was added, for any subscriber elsewhere.
        AddBrowserSuccess addBrowserSuccess = new AddBrowserSuccess();
        addBrowserSuccess.setAddSuccess(true);
        EventBus.getDefault().post(addBrowserSuccess);
    }

    /**
     * Result of loadDiscoverGet. On id-based launches classListBean is null until this arrives, so
     * initData runs only from here on that path; a failed fetch (null) leaves the screen empty.
     */
    @Override
    public void showDiscoverGetModel(DiscoverGetDiscoverListModel.ClassListBean data) {
        this.classListBean = data;
        if (data == null) {
            return;
        }
        initData();
    }

    /**
     * Empty hook run once playService is set by the connection; a subclass may override it.
     */
    protected void onServiceBound() {
    }

    /**
     * 绑定一个服务
     */
    private void bindService() {
        // Explicit intent to PlayService; BIND_AUTO_CREATE creates the service if it is not
        // already running.
        Intent intent = new Intent();
        intent.setClass(this, PlayService.class);

        // Kept in a field so onDestroy can unbind the same connection.
        serviceConnection = new PlayServiceConnection();
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);

    }


    /**
     * Toggles play and pause when the current track belongs to this class. Otherwise it builds a
     * new track from classListBean and starts it, or does nothing while classListBean is not set.
     */
    @OnClick(R.id.iv_play)
    public void onViewClicked() {
        MusicInfo musicInfo = MusicServiceManager.getInstance().getCurrentMusic();
        if (musicInfo != null && !StringUtils.isEmpty(musicInfo.getClassID()) && musicInfo.getClassID().equals(classID)) {
            MusicServiceManager.getInstance().togglePlayPause();
        } else if (classListBean != null) {
            MusicInfoBuilder musicInfoBuilder = new MusicInfoBuilder();
            // One resolved cover URL is used for both the big and small pictures.
            String url = GlideImageLoader3.resolveImageUrl(classListBean.getImgUrl());
            musicInfoBuilder.setTitle(classListBean.getTitle());
            musicInfoBuilder.setArtist_name(classListBean.getContent());
            musicInfoBuilder.setAlbum_title(classListBean.getTitle());
            musicInfoBuilder.setPic_big(url);
            musicInfoBuilder.setPic_small(url);
            // Only the first resource typed "mp3" is used; its resolved showUrl becomes the song
            // id. If no resource has that type, the song id stays unset.
            List<DiscoverGetDiscoverListModel.ClassListBean.ResourceBean> sysDiscoverResourceRsList = classListBean.getSysDiscoverResourceRsList();
            int discoverResourceSize = sysDiscoverResourceRsList.size();
            for (int i = 0; i < discoverResourceSize; i++) {
                DiscoverGetDiscoverListModel.ClassListBean.ResourceBean resourceBean = sysDiscoverResourceRsList.get(i);
                if ("mp3".equals(resourceBean.getType())) {
                    musicInfoBuilder.setSong_id(GlideImageLoader3.resolveImageUrl(resourceBean.getShowUrl()));
                    break;
                }
            }
            // Setting the class id lets later taps match this track and toggle it instead of
            // rebuilding it.
            musicInfoBuilder.setClassID(classListBean.getId());
            play(musicInfoBuilder);
        }
    }

    /**
     * The async task shows a progress dialog first, then hands the prepared song to addAndPlay on
     * success or toasts on failure, closing the dialog either way.
     */
    private void play(MusicInfoBuilder musicInfoBuilder) {
        new PlayerAsyncTask(this, musicInfoBuilder) {

            @Override
            public void onPreExecute() {
                AudioActivityListActivity.this.showProgress(false, true);
            }

            @Override
            public void onExecuteSuccess(MusicInfo song) {
                AudioActivityListActivity.this.cancelProgressDialog();
                MusicServiceManager.getInstance().addAndPlay(song);
            }

            @Override
            public void onExecuteFail(Exception e) {
                AudioActivityListActivity.this.cancelProgressDialog();
                ToastUtils.showStringRes(R.string.unable_to_play);
            }
        }.execute();
        // The listener goes in right after execute and before the task finishes, so the
        // onChange/onPlay events caused by addAndPlay reach this screen.
        playUIInitListener();
    }

    private void playUIInitListener() {
        // One listener per screen: the one added before (an earlier play) is replaced.
        MusicServiceManager.getInstance().removeOnPlayEventListener(playEventListener);
        playEventListener = new PlayEventListener() {
            @Override
            public void onChange(MusicInfo music) {
                onChangeImpl(music);//改变
            }

            @Override
            public void onPlay() {
                // The bar's max is set to the player's duration in ms, and only then is this
                // activity attached as the seek listener.
                tvTotal.setText(generateTime(MusicServiceManager.getInstance().getPlayer().getDuration()));
                sbProgress.setMax(MusicServiceManager.getInstance().getPlayer().getDuration());
                sbProgress.setOnSeekBarChangeListener(AudioActivityListActivity.this);
                ivPlay.setSelected(false);
                imageAnimation();
            }

            @Override
            public void onPause() {
                ivPlay.setSelected(true);
                imageAnimation();
            }

            @Override
            public void onProgressUpdate(int progress) {
                if (!isDraggingProgress) {
                    sbProgress.setProgress(progress);
                }
            }

            @Override
            public void onBufferUpdate(int percent) {
                // The percent > 0 test keeps the division below from dividing by zero.
                if (percent > 0) {
                    sbProgress.setSecondaryProgress(sbProgress.getMax() * 100 / percent);//预加载到百分之多少
                }
            }
        };
        MusicServiceManager.getInstance().addOnPlayEventListener(playEventListener);
        // Set on the player itself rather than through the manager's listeners: when a track ends
        // it plays the next one and resets the label and bar to zero.
        MusicServiceManager.getInstance().getPlayer().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            //播放完成时的监听
            // 下一首

            @Override
            public void onCompletion(MediaPlayer mp) {
                MusicServiceManager.getInstance().playNext();
                mLastProgress = 0;
                tvCurrentTime.setText(R.string.play_time_start);
                sbProgress.setProgress(0);
            }
        });
    }


    /**
     * Resets the bar for a new track: progress goes to the current position and max to the track
     * duration. mLastProgress is set to 0 so the next change of 1000 ms or more rewrites the time
     * label.
     */
    private void onChangeImpl(MusicInfo music) {
        if (music == null) {
            return;
        }
        // The class title is shown, not the track's own title.
        tvTitleText.setText(classListBean.getTitle());
        sbProgress.setProgress((int) MusicServiceManager.getInstance().getCurrentPosition());
        sbProgress.setSecondaryProgress(0);
        sbProgress.setMax((int) music.getDuration());
        mLastProgress = 0;
        tvCurrentTime.setText(R.string.play_time_start);
        tvTotal.setText(formatTime(music.getDuration()));
        if (MusicServiceManager.getInstance().isPlaying() || MusicServiceManager.getInstance().isPaused()) {
            ivPlay.setSelected(true);
        } else {
            ivPlay.setSelected(false);
        }
        imageAnimation();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == sbProgress) {
            // The label changes only in steps of at least one second. With last 5000 and progress
            // 5600 nothing changes; at 6000 the label shows 6000 formatted and mLastProgress
            // becomes 6000.
            if (Math.abs(progress - mLastProgress) >= 1 * 1000) {//最后的进度
                tvCurrentTime.setText(formatTime(progress));
                mLastProgress = progress;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar == sbProgress) {
            isDraggingProgress = true;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == sbProgress) {
            isDraggingProgress = false;
            // The thumb position is sent as a seek only when the player is playing or prepared;
            // otherwise the bar snaps back to 0.
            if (MusicServiceManager.getInstance().isPlaying() || MusicServiceManager.getInstance().isPrepared()) {
                int progress = seekBar.getProgress();
                MusicServiceManager.getInstance().seekTo(progress);
            } else {
                seekBar.setProgress(0);
            }
        }
    }

    private String formatTime(long time) {
        // Uses the minutes:seconds pattern with no hour field, unlike generateTime.
        return AppUtils.formatTime("mm:ss", time);
    }

    /**
     * Turns ms into mm:ss, adding hours only when there are any. Example: 3725000 ms → 3725 s →
     * 01:02:05; 185000 ms → 03:05.
     */
    private String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates only when the menu has no visible items, so repeated calls don't add the item
        // twice; the right action gets the close icon.
        if (menu.hasVisibleItems() == false) {
            getMenuInflater().inflate(R.menu.menu_main_fragment_plan, menu);
            menu.findItem(R.id.action_right).setIcon(R.mipmap.ic_shanchu_close);
        }
        // Sends toolbar item clicks to onMenuItemClick below.
        toolbar.setOnMenuItemClickListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        super.onMenuItemClick(item);
        // Any toolbar item stops playback through PlayService and closes the screen; false is
        // returned after that.
        PlayService.sendAction(context, "com.garteno.spic.music.ACTION_STOP");
        finish();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the cover rotation that onPause cleared, if music is playing.
        imageAnimation();
    }

    private class PlayServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to PlayService's own binder type, so it only works for a service
            // in this process.
            playService = ((PlayService.PlayServiceBinder) service).getService();
            onServiceBound();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e(getClass().getSimpleName(), "service disconnected");
        }
    }

    /**
     * Spins the cover with a linear interpolator while playing, for an even rotation speed. When
     * not playing it only clears the animation and leaves visibility unchanged.
     */
    private void imageAnimation() {
        if (MusicServiceManager.getInstance().isPlaying()) {
            ivAudioTitle.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.view_animation_rotate);
            LinearInterpolator linearInterpolator = new LinearInterpolator();//动画
            animation.setInterpolator(linearInterpolator);
            ivAudioTitle.startAnimation(animation);
        } else {
            ivAudioTitle.clearAnimation();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The cover is hidden as well as stopped; imageAnimation makes it visible again only when
        // playing.
        ivAudioTitle.setVisibility(View.GONE);
        ivAudioTitle.clearAnimation();
    }

    /**
     * Runs on the main thread for each VideoPlayStatus event. It spins the cover when the music
     * player is not prepared and stops it otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoPlay(VideoPlayStatus videoPlayStatus) {
        if (!MusicServiceManager.getInstance().isPrepared()) {
            ivAudioTitle.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.view_animation_rotate);
            LinearInterpolator linearInterpolator = new LinearInterpolator();//动画
            animation.setInterpolator(linearInterpolator);
            ivAudioTitle.startAnimation(animation);
        } else {
            ivAudioTitle.clearAnimation();
        }
    }
}
