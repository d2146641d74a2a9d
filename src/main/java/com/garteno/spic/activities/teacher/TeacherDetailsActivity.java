/*
 * Shows the profile of the user whose id arrives in the OBJ_ID intent extra, with header details,
 * follow and message buttons and, unless the mentor flag is "2", a three-page pager of questions
 * and comments. onCreate attaches six injected presenters to this activity as their view and
 * starts the profile and follow-status requests. The profile reply stores userBaseInfo and fills
 * the screen, which starts the friend check and, for mentor flag "1" on someone else's profile,
 * the apply-status request. Handlers rely on userBaseInfo, hasFollow and isFriend, which only
 * presenter callbacks set, and follow changes are posted to the default EventBus.
 */
package com.garteno.spic.activities.teacher;

import app.dialog.SnackbarUtils;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.chat.mvp.GroupApplicationView;
import app.chat.mvp.GroupApplicationPresenter;
import app.chat.mvp.CheckFriendPresenter;
import app.chat.mvp.CheckFriendView;

import app.user.PersonDataView;
import app.user.UserInfoPresenter;

import app.task.ApplyStatusPresenter;
import app.task.ApplyStatusView;

import app.user.presenter.FollowPresenter;
import app.user.presenter.FollowStatusPresenter;
import app.user.presenter.FollowStatusView;
import app.user.presenter.FollowView;

import app.navigation.UIHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garteno.spic.R;
import com.garteno.spic.activities.question.TakeQuestionActivity;
import com.garteno.spic.adapter.common.ScrollablePagerAdapter;
import com.garteno.spic.base.BaseActivity;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.fragments.teacher.TeacherCommentFragment1;
import com.garteno.spic.fragments.teacher.TeacherCommentFragment2;
import com.garteno.spic.fragments.teacher.TeacherQuestionFragment;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.tools.KeyboardUtils;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.TeacherViewUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.chat.CheckFriend;
import com.garteno.spic.unity.common.Response;
import com.garteno.spic.unity.event.EventBusUser;
import com.garteno.spic.unity.event.EventFollowNum;
import com.garteno.spic.unity.sys.SysGetFollowStatus;
import com.garteno.spic.unity.task.TaskGetApplyStatusAndInfoById;
import com.garteno.spic.unity.user.UserGetUserBaseInfoModel;
import com.garteno.spic.view.UserNameView;
import com.garteno.spic.view.dialog.ChatFriendInputDialog;
import com.garteno.spic.view.scrollablelayout.ScrollableLayout;
import com.garteno.spic.view.scrollablelayout.ScrollableLayoutHelper;
import com.hyphenate.chatuidemo.domain.InviteMessage;
import com.hyphenate.chatuidemo.ui.ChatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TeacherDetailsActivity extends BaseActivity implements GroupApplicationView, CheckFriendView, PersonDataView, ApplyStatusView, FollowView, FollowStatusView {
    /**
     * Its user cache supplies the signed-in user's "user_id", company and name, plus the edited
     * profile values that onActivityResult reads back.
     */
    @Inject
    DataRepository mDataManager;
    @BindView(R.id.ll_layout)
    View llLayout;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.user_name_view)
    UserNameView userNameView;
    @BindView(R.id.tv_compane)
    TextView tvCompane;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_caceer)
    TextView tvCaceer;
    @BindView(R.id.tv_login_time)
    TextView tvLoginTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_fan_num)
    TextView tvFanNum;
    @BindView(R.id.tv_question_num)
    TextView tvQuestionNum;
    @BindView(R.id.tv_student_num)
    TextView tvStudentNum;
    @BindView(R.id.tv_student_sign)
    TextView tvStudentSign;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_intro_title)
    TextView tvIntroTitle;
    @BindView(R.id.ll_fan_list)
    LinearLayout llFanList;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.scrollable_layout)
    ScrollableLayout scrollableLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.report_viewpage)
    ViewPager reportViewpage;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_send_message)
    TextView tvSendMessage;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.tv_ll)
    View tv_ll;
    @BindView(R.id.tv_l)
    View tv_l;
    @BindView(R.id.tv_fans)
    TextView tv_fans;
    @BindView(R.id.tv_intro_more_btn)
    TextView tvIntroMoreBtn;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_buttom_normal_navi)
    LinearLayout llButtomNormalNavi;
    @BindView(R.id.ll_buttom_teacher_navi)
    LinearLayout llButtomTeacherNavi;
    @BindView(R.id.rl_layout_comment)
    LinearLayout rlLayoutComment;
    @BindView(R.id.ll_send_noram_message)
    LinearLayout ll_send_noram_message;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    private int index;
    /**
     * Intent extra key under which the caller passes the id of the profile to show; onCreate reads
     * it once into objId.
     */
    public static String OBJ_ID = "OBJ_ID";
    public static String HAS_FOLLOW = "HAS_FOLLOW";
    /**
     * Page titles handed to the pager adapter; initViewpager appends one empty title per fragment,
     * giving three.
     */
    List<String> stringList = new ArrayList<>();
    /**
     * Follow state of the signed-in user toward this profile, set from the follow-status reply and
     * then to "1" or "2" by the follow callbacks; only "1" counts as following, so null or any
     * other value means not following.
     */
    String hasFollow;
    String objId;
    /**
     * Null until getPersonDataResponse runs; every click handler that reads it checks for null
     * first.
     */
    UserGetUserBaseInfoModel userBaseInfo;
    @Inject
    CheckFriendPresenter firendCheckPresenter;
    @Inject
    GroupApplicationPresenter groupApplicationPresenter;
    @Inject
    FollowStatusPresenter followStatusPresenter;
    @Inject
    FollowPresenter followRelatePresenter;
    @Inject
    UserInfoPresenter getUserBaseInfoPersenter;
    @Inject
    ApplyStatusPresenter applyStatusAndInfoIDPresenter;
    /**
     * Shown and hidden together with tvTime when edited values come back in onActivityResult.
     */
    @BindView(R.id.v_time)
    View VtimeCircle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_details);
        ButterKnife.bind(this);
        // Injection must come before the attachView calls because the presenters are null until
        // then, and objId must be read before loadUserBaseInfo sends it; onCreateOptionsMenu also
        // reads objId later.
        activityComponent().inject(this);
        setToolBarText(R.string.teacher_detail_title);
        tvTask.setText(R.string.teacher_detail_head_common_question_title);
        getUserBaseInfoPersenter.attachView(this);
        followStatusPresenter.attachView(this);
        applyStatusAndInfoIDPresenter.attachView(this);
        followRelatePresenter.attachView(this);
        groupApplicationPresenter.attachView(this);
        firendCheckPresenter.attachView(this);
        objId = getIntent().getStringExtra(OBJ_ID);
        loadUserBaseInfo();
    }

    /**
     * Requests the apply status only when the profile is not the signed-in user's and its mentor
     * flag is "1"; the signed-in user is sent as mentee, with type 1 and an empty taskId, and the
     * reply arrives in responseApplyStatusInfoID.
     */
    private void requestApplyStatusInfoID(UserGetUserBaseInfoModel userBaseInfo) {
        if (!UserHelper.isCurrentUser(objId)) {
            if ("1".equals(userBaseInfo.getIsMentor())) {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("mentorId", objId);
                params.put("menteeId", mDataManager.getUserCache().getString("user_id"));
                params.put("type", "" + 1);
                params.put("taskId", "");
                applyStatusAndInfoIDPresenter.requestApplyStatusInfoID(params);
            }
        }
    }

    /**
     * Starts two independent requests: the profile, answered by getPersonDataResponse, and the
     * signed-in user's follow status toward objId, answered by getFollowRelationShipResponse.
     * Either reply may arrive first, since followStatus does not read userBaseInfo.
     */
    private void loadUserBaseInfo() {
        getUserBaseInfoPersenter.loadUserBaseInfo(objId);
        HashMap<String, String> taskParams = new HashMap<>();
        taskParams.put("", objId);
        taskParams.put("type", "1");
        taskParams.put("userId", mDataManager.getUserCache().getString("user_id"));
        followStatusPresenter.getFollowStatus(taskParams);
    }

    /**
     * Tapping the background area closes the soft keyboard.
     */
    @OnClick(R.id.ll_other)
    public void clickOther() {
        KeyboardUtils.hideSoftInput(this);
    }

    public DataRepository getmDataManager() {
        return mDataManager;
    }

    /**
     * Builds the question page and two comment pages, each bound to objId. An offscreen limit of 2
     * with three pages keeps all of them alive, since from page 0 the kept range 0..2 covers every
     * page.
     */
    private void initViewpager() {
        reportViewpage.setOffscreenPageLimit(2);
        final List<Fragment> fragments = new ArrayList<>();
        TeacherQuestionFragment questionFragment = new TeacherQuestionFragment();
        questionFragment.setObjId(objId);
        fragments.add(questionFragment);
        stringList.add("");
        TeacherCommentFragment1 commentFragment1 = new TeacherCommentFragment1();
        commentFragment1.setObjId(objId);
        fragments.add(commentFragment1);
        stringList.add("");
        TeacherCommentFragment2 commentFragment2 = new TeacherCommentFragment2();
        commentFragment2.setObjId(objId);
        fragments.add(commentFragment2);
        stringList.add("");
        ScrollablePagerAdapter tabPagerAdapter = new ScrollablePagerAdapter(getSupportFragmentManager(), fragments, stringList);
        // The ScrollableLayout has to track the visible fragment, so the first page is set here
        // and the listener below swaps it on each page change; each fragment must implement
        // ScrollableContainer or these casts throw ClassCastException.
        scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableLayoutHelper.ScrollableContainer) fragments.get(0));
        reportViewpage.setAdapter(tabPagerAdapter);
        reportViewpage.setCurrentItem(0);
        reportViewpage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                scrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableLayoutHelper.ScrollableContainer) fragments.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * ButterKnife wires this to the first tap only; from then on the listener installed here
     * answers.
     */
    @OnClick(R.id.tv_follow)
    public void clickFollow() {
        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the profile has loaded. The fan-count event is posted at once
                // with -1 or +1, before the server answers; the button text and hasFollow change
                // only when the presenter calls followSuccess or followCancle.
                if (userBaseInfo != null) {
                    EventFollowNum eventFollowNum = new EventFollowNum();
                    // hasFollow "1" means already following, so the tap unfollows, while null or
                    // "2" follows. Both requests send the target id, type 2 and the signed-in user
                    // id, or "" when the cache has none.
                    if ("1".equalsIgnoreCase(hasFollow)) {
                        HashMap<String, String> followCancleParams = new HashMap<String, String>();
                        followCancleParams.put("", userBaseInfo.getId());
                        followCancleParams.put("type", "" + 2);
                        followCancleParams.put("userId", mDataManager.getUserCache().getStringOrDefault("user_id", ""));
                        followRelatePresenter.loadDeleteFollow(followCancleParams);
                        eventFollowNum.change = -1;
                    } else {
                        HashMap<String, String> followParams = new HashMap<String, String>();
                        followParams.put("", userBaseInfo.getId());
                        followParams.put("type", "" + 2);
                        followParams.put("userId", mDataManager.getUserCache().getStringOrDefault("user_id", ""));
                        followRelatePresenter.loadAddFollow(followParams);
                        eventFollowNum.change = 1;
                    }
                    EventBus.getDefault().post(eventFollowNum);
                }
            }
        });
        // The listener set here takes the later taps; this first tap runs it too.
        tvFollow.callOnClick();
    }

    /**
     * 如果文本过多，需要显示查看更多
     *
     * @param data
     */
    private void setClickMore(String data) {
        // With more than six lines the intro is clipped to six and the expand control is wired;
        // otherwise the control is hidden, undoing the VISIBLE that initUserInfo sets just before
        // this call.
        int maxLine = 6;
        if (tvIntro.getLineCount() > maxLine) {
            tvIntro.setLines(maxLine);
            llMore.setVisibility(View.VISIBLE);
            clickShowAllDetailContent(llMore, data);
        } else {
            llMore.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_text, menu);
        MenuItem item = menu.findItem(R.id.action_right);
        // Only on the signed-in user's own profile does the right item get the edit title and the
        // toolbar a click listener; for other users the item stays blank and no toolbar listener
        // is set, so onMenuItemClick is not reached through the toolbar.
        if (UserHelper.isCurrentUser(objId)) {
            item.setTitle(getResources().getString(R.string.menu_edit));
            toolbar.setOnMenuItemClickListener(this);
        } else {
            item.setTitle("");
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The right item opens the teacher edit screen; every item then falls through to the base
        // class handler.
        if (item.getItemId() == R.id.action_right) {
            UIHelper.showTeacherEditDataActivity(this);
        }
        return super.onMenuItemClick(item);
    }

    @OnClick(R.id.tv_task)
    public void clickTask() {
        // Before the profile loads, a snackbar appears instead of the question screen.
        if (userBaseInfo != null) {
            TakeQuestionActivity.startUP(userBaseInfo.getId());
        } else {
            SnackbarUtils.showViewSnackbar(toolbar, "").show();
        }
    }

    @OnClick(R.id.tv_comment)
    public void clickComment() {
        if (userBaseInfo != null) {
            // Passes the viewed user's id and the signed-in user's id; before the profile loads
            // the tap does nothing.
            TeacherViewUtils.worshipTeacher(this, userBaseInfo.getId(), mDataManager.getUserCache().getString("user_id"));
        }
    }

    @OnClick({R.id.tv_send_message, R.id.ll_send_noram_message})
    public void clickSendMessage() {
        if (userBaseInfo == null) {
            return;
        }
        // isFriend stays false until checkFirendMvpView reports a friend, so until that reply
        // arrives a tap opens the request dialog rather than the chat.
        if (isFriend) {
            startActivity(new Intent(this, ChatActivity.class).putExtra("userId", userBaseInfo.getId()));
        } else {
            ChatFriendInputDialog inputDialog = new ChatFriendInputDialog(this);
            // The dialog is prefilled with the signed-in user's company directly followed by their
            // name. On confirm, the typed text and the viewed user's id go to applyToGroupByUser,
            // whose reply greys out both message buttons in groupApplicationMvpView.
            inputDialog.getInput().setText(mDataManager.getUserCache().getString("company") + "" + mDataManager.getUserCache().getString("name"));
            inputDialog.setListener(input -> {
                String userId = userBaseInfo.getId();
                groupApplicationPresenter.applyToGroupByUser(input, userId);
            });
            inputDialog.show();
        }
    }

    @Override
    public void followSuccess(Map<String, String> data) {
        // Marks the profile as followed and adds one to the fan count: "12" becomes "13" and is
        // written back to userBaseInfo, so a later cancel subtracts from the new value. A count
        // that is not an integer makes valueOf throw NumberFormatException, which is caught and
        // the raw text shown unchanged; an empty count is skipped.
        tvFollow.setCompoundDrawables(null, null, null, null);
        tvFollow.setText(getResources().getString(R.string.common_follow_ed));
        hasFollow = "1";
        if (userBaseInfo != null) {
            if (!TextUtils.isEmpty(userBaseInfo.getFansNum())) {
                try {
                    String fansNum = (Integer.valueOf((userBaseInfo.getFansNum())) + 1) + "";
                    tvFanNum.setText(fansNum);
                    userBaseInfo.setFansNum(fansNum);
                } catch (Exception e) {
                    e.printStackTrace();
                    tvFanNum.setText(userBaseInfo.getFansNum());
                }
            }
            // The new follow state and fan count are posted on the default EventBus as an
            // EventBusUser for this user id, with an empty apply status.
            EventBusUser eventBusUser = new EventBusUser();
            eventBusUser.setApplyStatus("");
            eventBusUser.setUser_id(userBaseInfo.getId());
            eventBusUser.setFansNum(userBaseInfo.getFansNum());
            eventBusUser.setHasFollow(hasFollow);
            EventBus.getDefault().post(eventBusUser);
        }
    }

    @Override
    public void followCancle(Map<String, String> resp) {
        // Mirror of followSuccess. The add icon gets bounds from its intrinsic size because
        // setCompoundDrawables draws using the drawable's existing bounds. hasFollow becomes "2"
        // and one is subtracted from the count, so "13" becomes "12".
        Drawable drawable = getResources().getDrawable(R.mipmap.teacher_detail_follow_add);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvFollow.setCompoundDrawables(drawable, null, null, null);
        tvFollow.setText(getResources().getString(R.string.common_follow));
        hasFollow = "2";
        if (userBaseInfo != null) {
            if (!TextUtils.isEmpty(userBaseInfo.getFansNum())) {
                try {
                    String fansNum = (Integer.valueOf((userBaseInfo.getFansNum())) - 1) + "";
                    tvFanNum.setText(fansNum);
                    userBaseInfo.setFansNum(fansNum);
                } catch (Exception e) {
                    e.printStackTrace();
                    tvFanNum.setText(userBaseInfo.getFansNum());
                }
            }
            EventBusUser eventBusUser = new EventBusUser();
            eventBusUser.setApplyStatus("");
            eventBusUser.setUser_id(userBaseInfo.getId());
            eventBusUser.setFansNum(userBaseInfo.getFansNum());
            eventBusUser.setHasFollow(hasFollow);
            EventBus.getDefault().post(eventBusUser);
        }
    }

    /**
     * Fills the header from the profile and picks one of two layouts by mentor flag: "2" gives a
     * compact page without pager or teacher buttons, while any other value gives the full page
     * with pager and expandable intro. It also starts the friend check and hides both bottom bars
     * on the signed-in user's own profile.
     */
    private void initUserInfo(UserGetUserBaseInfoModel userBaseinfo) {
        if (!StringUtils.isEmpty(userBaseinfo.getBackimgUrl())) {
            ivHeadBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideImageLoader3.loadImageFitWidth(ivHeadBg, userBaseinfo.getBackimgUrl());
        }
        // Without a URL the loader is still called, with an empty string, instead of leaving the
        // head view untouched.
        if (!StringUtils.isEmpty(userBaseinfo.getHeadimgUrl())) {
            GlideImageLoader3.loadHeadImage(userNameView.getHead(), userBaseinfo.getHeadimgUrl());
        } else {
            GlideImageLoader3.loadHeadImage(userNameView.getHead(), "");
        }
        if (!StringUtils.isEmpty(userBaseinfo.getRank())) {
            // The level badge is set only when the rank is non-empty and starts with a digit;
            // otherwise the view keeps its current badge.
            if (StringUtils.startsWithDigit(userBaseinfo.getRank())) {
                userNameView.setSignLevel(Integer.parseInt(userBaseinfo.getRank()), UserHelper.parseFlag(userBaseinfo.getIsMentor()));
            }
        }
        tvCompane.setText(userBaseinfo.getCompany());
        tvIndustry.setText(userBaseinfo.getJob());
        tvCaceer.setText(userBaseinfo.getJobTitle());
        // These rules overwrite one another, so the last one that matches decides both separators.
        // Traced: all three fields set shows both; company and job only shows tv_l; job title with
        // either company or job shows only tv_ll; any other mix, such as job alone, hides both.
        if (StringUtils.isEmpty(userBaseinfo.getJob()) && StringUtils.isEmpty(userBaseinfo.getJobTitle())) {
            tv_l.setVisibility(View.GONE);
            tv_ll.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(userBaseinfo.getJob())) {
            tv_l.setVisibility(View.VISIBLE);
            tv_ll.setVisibility(View.GONE);

        }
        if (!StringUtils.isEmpty(userBaseinfo.getJobTitle())) {
            tv_l.setVisibility(View.GONE);
            tv_ll.setVisibility(View.VISIBLE);

        }
        if (StringUtils.isEmpty(userBaseinfo.getCompany()) && StringUtils.isEmpty(userBaseinfo.getJob())) {
            tv_l.setVisibility(View.GONE);
            tv_ll.setVisibility(View.GONE);
        }
        if (StringUtils.isEmpty(userBaseinfo.getCompany()) && StringUtils.isEmpty(userBaseinfo.getJobTitle())) {
            tv_l.setVisibility(View.GONE);
            tv_ll.setVisibility(View.GONE);

        }

        if (!StringUtils.isEmpty(userBaseinfo.getCompany()) && !StringUtils.isEmpty(userBaseinfo.getJob()) && !StringUtils.isEmpty(userBaseinfo.getJobTitle())) {
            tv_l.setVisibility(View.VISIBLE);
            tv_ll.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(userBaseinfo.getCompany()) && StringUtils.isEmpty(userBaseinfo.getJob()) && StringUtils.isEmpty(userBaseinfo.getJobTitle())) {
            tv_l.setVisibility(View.GONE);
            tv_ll.setVisibility(View.GONE);
        }
        userNameView.setUserName(UserHelper.firstNonEmpty(userBaseinfo.getName(), userBaseinfo.getNickname()));
        // An empty timeOffer falls back to "2" in the weekly-time text.
        tvTime.setText(String.format(getString(R.string.person_introduction_week_time), TextUtils.isEmpty(userBaseinfo.getTimeOffer()) ? "2" : userBaseinfo.getTimeOffer() + ""));
        tvFanNum.setText(userBaseinfo.getFansNum());
        tvQuestionNum.setText(userBaseinfo.getAnswersNum() + "");

        // The login label is shown only when the formatted time is non-empty; otherwise it keeps
        // whatever visibility the layout gave it.
        if (!TextUtils.isEmpty(DateUtils2.formatTimeAgoSimple(userBaseinfo.getLastLoginDatetime()))) {
            tvLoginTime.setText(DateUtils2.formatTimeAgoSimple(userBaseinfo.getLastLoginDatetime()) + "");
            tvLoginTime.setVisibility(View.VISIBLE);
        }
        // Compact layout: the intro shows only the first part with no line limit, the pager and
        // comment section are hidden, the scrollable layout is pinned through setMaxY and setFlag,
        // and only the normal bottom bar is shown.
        if ("2".equals(userBaseinfo.getIsMentor())) {
            tvStudentSign.setText("");
            tv_attention.setText("");
            tv_fans.setText("");
            tvStudentNum.setText(userBaseinfo.getMentorNum());
            if (!TextUtils.isEmpty(userBaseinfo.getSelfIntro1())) {
                tvIntro.setText(userBaseinfo.getSelfIntro1());
                tvIntro.setTextColor(getResources().getColor(R.color.gray_color_bg_999999));
                tvIntro.setMaxLines(Integer.MAX_VALUE);
            }
            llButtomTeacherNavi.setVisibility(View.GONE);
            llMore.setVisibility(View.GONE);
            reportViewpage.setVisibility(View.GONE);
            llComment.setVisibility(View.GONE);
            tvIntroTitle.setText("");
            scrollableLayout.setMaxY();
            scrollableLayout.setFlag(true);
            llButtomNormalNavi.setVisibility(View.VISIBLE);

        } else {
            // The three intro parts are joined with newlines. The expand control is made visible
            // first, and setClickMore then decides whether it stays.
            tvStudentNum.setText(userBaseinfo.getMenteesNum());
            if (!TextUtils.isEmpty(userBaseinfo.getSelfIntro1() + userBaseinfo.getSelfIntro2() + userBaseinfo.getSelfIntro3())) {
                tvIntro.setText(userBaseinfo.getSelfIntro1() + "\n" + userBaseinfo.getSelfIntro2() + "\n" + userBaseinfo.getSelfIntro3());
                tvIntro.setTextColor(getResources().getColor(R.color.gray_color_bg_333333));
            }
            llMore.setVisibility(View.VISIBLE);
            setClickMore(userBaseinfo.getSelfIntro1() + "\n" + userBaseinfo.getSelfIntro2() + "\n" + userBaseinfo.getSelfIntro3());
            rlLayoutComment.setVisibility(View.VISIBLE);
            llComment.setVisibility(View.VISIBLE);

            reportViewpage.setVisibility(View.VISIBLE);
            initViewpager();

            // Inside, the request is made only for mentor flag "1" on another user's profile.
            requestApplyStatusInfoID(userBaseinfo);
        }
        // The reply lands in checkFirendMvpView, which sets isFriend.
        firendCheckPresenter.checkFriendPresenter(objId);
        tvSendMessage.setText("");
        ((TextView) ll_send_noram_message.findViewById(R.id.tv_send_title)).setText("");
        // On the signed-in user's own profile both bottom bars are hidden, overriding any
        // visibility set above.
        String userId = mDataManager.getUserCache().getString("user_id");
        if (!TextUtils.isEmpty(userId)) {
            if (userId.equals(userBaseinfo.getId())) {
                llButtomNormalNavi.setVisibility(View.GONE);
                llButtomTeacherNavi.setVisibility(View.GONE);
            }
        }

    }


    /**
     * 显示详细信息
     */
    private void clickShowAllDetailContent(View view, final String data) {
        // Starts collapsed at six lines, showing the expand label and a down arrow at half its
        // intrinsic size.
        tvIntro.setLines(6);
        tvIntro.setText(data);
        tvIntroMoreBtn.setText("展开查看更多");
        Drawable drawable = getResources().getDrawable(R.drawable.ic_say_arrow_bottom);
        drawable.setBounds(0, 0, drawable.getMinimumWidth()/2, drawable.getMinimumHeight()/2);
        tvIntroMoreBtn.setCompoundDrawables(null, null, drawable, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int iconResId;
                // The label text itself holds the toggle state. While it reads the expand text, a
                // tap lifts the limit to MAX_LINE, clears the label and shows the up arrow; any
                // other label collapses back to six lines. The expand string must match in all
                // three places or the toggle stops working.
                if ("展开查看更多".equalsIgnoreCase(tvIntroMoreBtn.getText().toString())) {
                    tvIntro.setMaxLines(MAX_LINE);
                    tvIntro.setText(data);
                    tvIntroMoreBtn.setText("");
                    iconResId = R.drawable.ic_say_arrow_top;
                } else {
                    int maxLine = 6;
                    tvIntro.setLines(maxLine);
                    tvIntro.setText(data);
                    tvIntroMoreBtn.setText("展开查看更多");
                    iconResId = R.drawable.ic_say_arrow_bottom;
                }
                Drawable drawable = getResources().getDrawable(iconResId);
                drawable.setBounds(0, 0, drawable.getMinimumWidth()/2, drawable.getMinimumHeight()/2);
                tvIntroMoreBtn.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Line cap applied through setMaxLines when the intro is expanded.
     */
    private int MAX_LINE = 1000;

    @Override
    public void getPersonDataResponse(UserGetUserBaseInfoModel userBaseinfo) {
        // The field is set before initUserInfo so that handlers and later callbacks see this
        // profile.
        userBaseInfo = userBaseinfo;
        initUserInfo(userBaseinfo);

    }

    @Override
    public void getFollowRelationShipResponse(SysGetFollowStatus followStatus) {
        hasFollow = followStatus.getHasFollow();
        followStatus();
    }

    private void followStatus() {
        // The follow button is made visible only on other users' profiles. The text and icon are
        // set either way, with "1" shown as followed and anything else, including null, as not
        // followed.
        if (!UserHelper.isCurrentUser(objId)) {
            tvFollow.setVisibility(View.VISIBLE);
        }

        if ("1".equalsIgnoreCase(hasFollow)) {
            tvFollow.setCompoundDrawables(null, null, null, null);
            tvFollow.setText(getResources().getString(R.string.common_follow_ed));
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.teacher_detail_follow_add);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvFollow.setCompoundDrawables(drawable, null, null, null);
            tvFollow.setText(getResources().getString(R.string.common_follow));
        }

    }

    @Override
    public void responseApplyStatusInfoID(TaskGetApplyStatusAndInfoById response) {
        // Styles the comment button from the apply status returned for the request built in
        // requestApplyStatusInfoID, using TaskButtonStyler's secondary mode.
        String status = response.getApplyStatus();
        TaskButtonStyler.applyAuditLabelMode(TaskButtonStyler.secondaryMode, tvComment, status);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With result code 100, edited values are re-read from the user cache rather than the
        // Intent. The weekly time and its dot show only when timeOffer is non-empty, and a
        // non-empty background URL reloads the header image.
        if (resultCode == 100) {
            /*timeOffer*/
            String timeOffer = mDataManager.getUserCache().getString("timeOffer");
            if (!TextUtils.isEmpty(timeOffer)) {

                tvTime.setText(String.format(getString(R.string.person_introduction_week_time), TextUtils.isEmpty(timeOffer) ? "23" : timeOffer + ""));

                tvTime.setVisibility(View.VISIBLE);
                VtimeCircle.setVisibility(View.VISIBLE);
            } else {
                VtimeCircle.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
            }
            /*背景图*/
            String backimgUrl = mDataManager.getUserCache().getString("backimgUrl");
            if (!StringUtils.isEmpty(backimgUrl)) {
                ivHeadBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideImageLoader3.loadImageFitWidth(ivHeadBg, backimgUrl);
            }
            /*个性签名*/
            String selfIntro = mDataManager.getUserCache().getString("selfIntro");
            // The intro needs userBaseInfo to know the layout: mentor flag "2" shows selfIntro
            // alone, while any other value joins selfIntro, selfIntro1 and selfIntro2 with
            // newlines. Before the profile loads, the intro is left as is.
            if (userBaseInfo != null) {
                if ("2".equals(userBaseInfo.getIsMentor())) {
                    tvIntro.setText(selfIntro);
                } else {
                    String selfIntro1 = mDataManager.getUserCache().getString("selfIntro1");
                    String selfIntro2 = mDataManager.getUserCache().getString("selfIntro2");
                    tvIntro.setText(selfIntro + "\n" + selfIntro1 + "\n" + selfIntro2);
                }
            }
        }
    }

    @OnClick(R.id.ll_fan_list)
    public void onViewClicked() {
        // Opens the fan list of the viewed user, not the signed-in one.
        UIHelper.showMineFanListActivityForUser(this, objId);
    }


    /**
     * 聊天相关
     */

    @Override
    public void groupApplicationMvpView(Response response) {
        // Once a friend request has been sent, both message buttons turn grey and are disabled and
        // the add icon is hidden. A disabled view gets no clicks, so clickSendMessage cannot send
        // a second request from this screen.
        tvSendMessage.setBackground(getResources().getDrawable(R.drawable.teacher_details_operation_button_grey));
        tvSendMessage.setEnabled(false);
        ll_send_noram_message.setBackground(getResources().getDrawable(R.drawable.teacher_details_operation_button_grey));
        ivAdd.setVisibility(View.GONE);
        ll_send_noram_message.setEnabled(false);
    }

    @Override
    public void groupOperationInivatMvpView(InviteMessage inviteMessage, int position) {
        // Applies the same grey, disabled state as groupApplicationMvpView when the invitation
        // callback fires; the message and position are not used.
        tvSendMessage.setBackground(getResources().getDrawable(R.drawable.teacher_details_operation_button_grey));
        tvSendMessage.setEnabled(false);
        ll_send_noram_message.setBackground(getResources().getDrawable(R.drawable.teacher_details_operation_button_grey));
        ivAdd.setVisibility(View.GONE);
        ll_send_noram_message.setEnabled(false);
    }

    /**
     * Only checkFirendMvpView sets this, and only to true; nothing resets it.
     */
    boolean isFriend = false;

    @Override
    public void checkFirendMvpView(CheckFriend checkFriend) {
        // Only a positive check changes anything: the flag is set, both button labels are cleared
        // and the add icon is hidden. A negative result leaves the request-dialog path in place.
        if (checkFriend.isCheck()) {
            isFriend = true;
            tvSendMessage.setText("");
            ((TextView) ll_send_noram_message.findViewById(R.id.tv_send_title)).setText("");
            ll_send_noram_message.findViewById(R.id.iv_add).setVisibility(View.GONE);
        }
    }
}
