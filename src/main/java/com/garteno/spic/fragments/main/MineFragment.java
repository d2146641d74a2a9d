/*
 * Shows the current user's profile page: avatar, name and rank, fan and follow counts, a mentor or
 * student menu, and rows that open other screens or token-signed web pages. onCreateView injects
 * dependencies, binds views, attaches both presenters and starts two requests, whose answers
 * arrive through cueWordsMvpView and getPersonDataResponse. onResume re-reads the cached avatar
 * URL, name and rank so values changed while the fragment was paused show up. The @Subscribe
 * method postEvent shifts the follow count in place, and onDestroyView detaches the presenters
 * before the views are unbound.
 */
package com.garteno.spic.fragments.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.CueWordsMvpView;
import app.common.CueWordsPresenter;

import app.user.PersonDataView;
import app.user.UserInfoPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garteno.spic.R;
import com.garteno.spic.activities.common.WebActivity;
import com.garteno.spic.activities.mine.MinePersonDataOwerActivity;
import com.garteno.spic.base.BaseFragment;
import com.garteno.spic.data.DataRepository;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.common.CueWords;
import com.garteno.spic.unity.event.EventFollowNum;
import com.garteno.spic.unity.user.UserGetUserBaseInfoModel;
import com.garteno.spic.view.UserNameView;
import com.garteno.spic.view.dialog.QrCodeDialog;

import app.navigation.UIHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements CueWordsMvpView, PersonDataView {
    public static final String TAG = "MineFragment";

    Unbinder unbinder;

    /**
     * 编辑信息
     */
    @BindView(R.id.tv_edit_info)
    TextView tvEditInfo;
    /**
     * 粉丝
     */
    @BindView(R.id.tv_fan)
    TextView tvFan;
    /**
     * 关注
     */
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    /**
     * 详细信息的箭头
     */
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    /**
     * 我的导师 的布局
     */
    @BindView(R.id.ll_my_teacher)
    LinearLayout llMyTeacher;
    /**
     * 我的任务 的布局
     */
    @BindView(R.id.ll_my_task)
    LinearLayout llMyTask;
    /**
     * 菜单设置 的布局
     */
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    /**
     * 学生端 我的导师 的布局
     */
    @BindView(R.id.ll_students_my_teacher)
    LinearLayout llStudentsMyTeacher;
    /**
     * 学生端 我的任务 的布局
     */
    @BindView(R.id.ll_students_my_task)
    LinearLayout llStudentsMyTask;
    /**
     * 学生端 整体布局
     */
    @BindView(R.id.ll_layout_students)
    LinearLayout llLayoutStudents;
    /**
     * 我的学生 的布局
     */
    @BindView(R.id.ll_my_students)
    LinearLayout llMyStudents;
    /**
     * 导师端 整体布局
     */
    @BindView(R.id.ll_layout_teacher)
    LinearLayout llLayoutTeacher;
    /**
     * 关于我们 的布局
     */
    @BindView(R.id.ll_about_us)
    LinearLayout ll_about_us;
    /**
     * 我的计划 的布局
     */
    @BindView(R.id.rl_my_plan)
    RelativeLayout rl_my_plan;
    /**
     * 头像 视图
     */
    @BindView(R.id.iv_head)
    ImageView ivHead;
    /**
     * 二维码 视图
     */
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    /**
     * 用户名
     */
    @BindView(R.id.user_name_view)
    UserNameView userNameView;
    /**
     * 我的计划
     */
    @BindView(R.id.tv_my_plan)
    TextView tvMyPlan;
    /**
     * 我的课程 的布局
     */
    @BindView(R.id.ll_my_course)
    LinearLayout llMyCourse;
    /**
     * 我的问答 的布局
     */
    @BindView(R.id.ll_my_questions)
    LinearLayout llMyQuestions;
    /**
     * 标题 布局
     */
    @BindView(R.id.ll_layout_title)
    LinearLayout llLayoutTitle;
    /**
     * 福利 的布局
     */
    @BindView(R.id.ll_welfare)
    LinearLayout llWelfare;

    /**
     * 个人数据presenter，包括关注、粉丝
     */
    @Inject
    UserInfoPresenter personDataPresenter;

    /**
     * 数据仓库
     */
    @Inject
    DataRepository preferenceStore;

    /**
     * 文案请求 presenter
     */
    @Inject
    CueWordsPresenter cueWordsPresenter;

    /**
     * 当前头像图片的地址，比对出不同时更新头像
     */
    private String headImgUrl;
    /**
     * 当前用户名，比对出不同时更新用户名
     */
    private String userName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View mRoot = inflater.inflate(R.layout.fragment_main_mine, container, false);

        // Injection comes first because the presenters and preferenceStore used below stay null
        // until it runs.
        getComponent().inject(this);
        unbinder = ButterKnife.bind(this, mRoot);
        // Both presenters are attached before the loads at the end of this method, so each
        // response has a view to be delivered to.
        cueWordsPresenter.attachView(this);
        personDataPresenter.attachView(this);

        // Only one of the two menus is set to VISIBLE; the other keeps whatever visibility the
        // layout gives it.
        if (UserHelper.isMentor()) {
            llLayoutTeacher.setVisibility(View.VISIBLE);
        } else {
            llLayoutStudents.setVisibility(View.VISIBLE);
        }

        // Kept in headImgUrl so onResume reloads the image only when the stored URL differs.
        headImgUrl = preferenceStore.getUserCache().getString("headimgUrl");
        GlideImageLoader3.loadHeadImage(ivHead, headImgUrl);

        userName = UserHelper.getUserName();
        userNameView.setUserName(userName);
        // The rank is applied only when it is non-empty and starts with a digit; for example "3"
        // gives sign level 3, while a value like "gold" is skipped.
        if (!StringUtils.isEmpty(UserHelper.getUserRank()) && StringUtils.startsWithDigit(UserHelper.getUserRank())) {
            userNameView.setSignLevel(Integer.parseInt(UserHelper.getUserRank()), UserHelper.isMentor());
        }
        // The two string arguments are passed as they are; the result lands in cueWordsMvpView,
        // which writes tvMyPlan.
        cueWordsPresenter.loadCueWords("4", "41");
        // The profile is requested for the cached user_id; the answer arrives in
        // getPersonDataResponse.
        personDataPresenter.loadUserBaseInfo(preferenceStore.getUserCache().getString("user_id"));
        return mRoot;
    }

    @Override
    public void onResume() {
        super.onResume();
        String newHeadImgUrl = preferenceStore.getUserCache().getString("headimgUrl");
        // An empty new value never replaces the current one, so a cleared cache leaves the old
        // avatar, and likewise the old name below, on screen.
        if (!TextUtils.isEmpty(newHeadImgUrl) && !newHeadImgUrl.equals(headImgUrl)) {
            headImgUrl = newHeadImgUrl;
            GlideImageLoader3.loadHeadImage(ivHead, headImgUrl);
        }
        String newUserName = UserHelper.getUserName();
        if (!TextUtils.isEmpty(newUserName) && !newUserName.equals(userName)) {
            userName = newUserName;
            userNameView.setUserName(userName);
        }
        // Unlike avatar and name, the rank is re-applied on every resume without comparing it to
        // the last value.
        if (!StringUtils.isEmpty(UserHelper.getUserRank()) && StringUtils.startsWithDigit(UserHelper.getUserRank())) {
            userNameView.setSignLevel(Integer.parseInt(UserHelper.getUserRank()), UserHelper.isMentor());
        }
    }

    /**
     * Presenters are detached first because their callbacks write to bound views such as tvMyPlan
     * and tvFan, which are null once unbinder.unbind has run.
     */
    @Override
    public void onDestroyView() {
        cueWordsPresenter.detachView();
        personDataPresenter.detachView();
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.iv_head)
    public void personHone() {
        UIHelper.showEditActivity(getActivity());
    }

    /**
     * Unlike personHone, this builds the intent itself: it passes the cached user_id as obUserId
     * together with isEdit true and statusType 0, and starts it through
     * UIHelper.startIntentCompatK.
     */
    @OnClick(R.id.tv_edit_info)
    public void toEditInfo() {
        Intent intent = new Intent(getActivity(), MinePersonDataOwerActivity.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("statusType", 0);
        intent.putExtra("obUserId", preferenceStore.getUserCache().getString("user_id"));
        UIHelper.startIntentCompatK(getActivity(), intent);
    }

    @OnClick(R.id.tv_fan)
    public void toFan() {
        UIHelper.showMineFanListActivity(getActivity());
    }

    @OnClick(R.id.tv_follow)
    public void toFellow() {
        UIHelper.showMineMyFollowListActivity(getActivity());
    }

    /**
     * toMyTeacher/toMyTeacherStudents and toMyTask/toMyTaskStudents come in pairs: the mentor and
     * student menus each have a row, and both rows of a pair open the same screen.
     */
    @OnClick(R.id.ll_my_teacher)
    public void toMyTeacher() {
        UIHelper.showMineMyTeacherListActivity(getActivity());
    }

    @OnClick(R.id.ll_students_my_teacher)
    public void toMyTeacherStudents() {
        UIHelper.showMineMyTeacherListActivity(getActivity());
    }

    @OnClick(R.id.ll_my_task)
    public void toMyTask() {
        UIHelper.showMineMyTaskListActivity(getActivity());
    }

    @OnClick(R.id.ll_students_my_task)
    public void toMyTaskStudents() {
        UIHelper.showMineMyTaskListActivity(getActivity());
    }

    @OnClick(R.id.ll_my_students)
    public void toMyStudents() {
        UIHelper.showMineMyStudentListActivity(getActivity());
    }

    /**
     * 我的课程
     */
    @OnClick(R.id.ll_my_course)
    public void toMyCourse() {
        UIHelper.showCourseSeenActivity(getActivity());
    }

    /**
     * 我的问答
     */
    @OnClick(R.id.ll_my_questions)
    public void toMyQuestion() {
        // The Intent handed over carries no extras.
        UIHelper.showMyQuestionAnswerActivity(getActivity(), new Intent());
    }

    /**
     * 菜单设置
     */
    @OnClick(R.id.ll_setting)
    public void toSetting() {
        UIHelper.showSettingActivity(getActivity());
    }

    /**
     * 关于我们
     */
    @OnClick(R.id.ll_about_us)
    public void toAboutUs() {
        UIHelper.showMineAboutActivity(getActivity());
    }

    /**
     * 我的计划
     */
    @OnClick(R.id.rl_my_plan)
    public void tollMyPlan() {
        // The page address is signed by StringUtils.buildUrlWithToken before WebActivity receives
        // it under WebActivity.URL; onViewClicked builds its page the same way with another
        // address.
        Intent intent = new Intent();
        // 带上url
        String mURL = "https://portal.example/leaderHTML/158/idp/html/index.html";
        String authURL = StringUtils.buildUrlWithToken(mURL);
        intent.putExtra(WebActivity.URL, authURL);
        intent.putExtra(WebActivity.BAR_TYPE, "4");
        UIHelper.showWebActivity(getActivity(), intent);
    }

    /**
     * 二维码
     */
    @OnClick(R.id.iv_qrcode)
    public void toIVQrcode() {
        // Reads the cache at click time instead of headImgUrl, so the dialog gets the stored URL
        // even if it changed since the last onResume.
        String imageUrl = preferenceStore.getUserCache().getString("headimgUrl");
        new QrCodeDialog(getActivity(), R.style.dialog, imageUrl).show();
    }

    /**
     * 福利 点击
     */
    @OnClick(R.id.ll_welfare)
    public void onViewClicked() {
        String url = "https://portal.example/leaderHTML/158/views/aid_index.html";
        String authURL = StringUtils.buildUrlWithToken(url);
        Intent intent = new Intent();
        intent.putExtra(WebActivity.URL, authURL);
        intent.putExtra(WebActivity.BAR_TYPE, "4");
        UIHelper.showWebActivity(getActivity(), intent);
    }

    /**
     * 请求cueWords成功
     */
    @Override
    public void cueWordsMvpView(CueWords cueWords) {
        tvMyPlan.setText(cueWords.getContent());
    }

    /**
     * Holds the last profile response. postEvent does nothing while this is null.
     */
    UserGetUserBaseInfoModel userBaseInfo;

    /**
     * The follow count now shown, taken from the last response and updated by each follow event.
     */
    private String currentFollowsNum;

    @Override
    public void getPersonDataResponse(UserGetUserBaseInfoModel model) {
        // Both values are stored for postEvent; a new response replaces any count that earlier
        // follow events had built up.
        userBaseInfo = model;
        currentFollowsNum = model.getFollowsNum();
        // 设置粉丝
        String fansNum = model.getFansNum();
        // The fans count is shown only when it is non-empty and not "0"; otherwise just the label
        // appears. Follows differ: updateFollowText also shows "(0)".
        if (!TextUtils.isEmpty(fansNum) && !TextUtils.equals(fansNum, "0")) {
            SpannableString string = new SpannableString("粉丝" + " (" + model.getFansNum() + ")");
            // For fansNum "12" the text is 粉丝 (12), of length 7, so the span runs from index 4 to
            // 7 and colours the digits and the closing parenthesis but not the opening one.
            string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), string.length() - model.getFansNum().length() - 1, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvFan.setText(string);
        } else {
            tvFan.setText("粉丝");
        }
        // 设置关注数
        updateFollowText(model.getFollowsNum());
    }

    /**
     * Resets to the bare label first, so an empty count clears any number shown before. For "5"
     * the text 关注 (5) has length 6, and the span covers indices 4 to 6.
     */
    private void updateFollowText(String followsNum) {
        tvFollow.setText("关注");
        if (TextUtils.isEmpty(followsNum)) {
            return;
        }
        SpannableString string = new SpannableString("关注" + " (" + followsNum + ")");
        string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), string.length() - followsNum.length() - 1, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFollow.setText(string);
    }

    /**
     * 关注变更事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postEvent(EventFollowNum eventFollowNum) {
        if (userBaseInfo != null) {
            String followsNum = currentFollowsNum;
            if (!TextUtils.isEmpty(followsNum)) {
                try {
                    // Adds the event's change to the count now shown. For example,
                    // "10" with a change of 1 shows "关注 (11)".
                    followsNum = String.valueOf(Integer.parseInt(followsNum) + eventFollowNum.change);
                    currentFollowsNum = followsNum;
                } catch (NumberFormatException e) {
                    return;
                }
                updateFollowText(followsNum);
            }
        }

    }
}
