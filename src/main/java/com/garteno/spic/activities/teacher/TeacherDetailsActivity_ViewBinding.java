/*
 * Connects TeacherDetailsActivity to the views of its layout. Each field is looked up by id, and
 * seven clickable views get a listener that calls a method on the activity. The binder also keeps
 * those seven views in its own fields, so unbind can detach their listeners after the activity's
 * fields are cleared. Construction must happen after the content view is set, and unbind may run
 * only once, since the first call clears the target.
 */
package com.garteno.spic.activities.teacher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garteno.spic.R;
import com.garteno.spic.view.UserNameView;
import com.garteno.spic.view.scrollablelayout.ScrollableLayout;

public class TeacherDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null marks a binder that is already unbound.
     */
    private TeacherDetailsActivity target;

    /**
     * Binder-owned references to the clickable views. unbind needs them because it nulls the
     * activity's fields first.
     */
    private View tvFollowView;
    private View tvTaskView;
    private View tvSendMessageView;
    private View tvCommentView;
    private View llFanListView;
    private View llSendNoramMessageView;
    private View llLayoutView;

    /**
     * Searches the whole window's decor view, so every id below must exist somewhere in the
     * activity's current content.
     */
    @UiThread
    public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it and call its methods.
     */
    @UiThread
    public TeacherDetailsActivity_ViewBinding(final TeacherDetailsActivity target, View source) {
        this.target = target;

        target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'scrollableLayout'", ScrollableLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
        target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
        View view;
        // Each clickable view is first found as a plain View and then cast. The description names
        // both the field and the click method, so an error for a missing id points at both.
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'clickFollow'");
        // castView checks the found view against TextView and throws with the field name on a
        // mismatch, instead of a bare ClassCastException later.
        target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        tvFollowView = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances
        // and re-enables it by posting to the view. A second tap before that post runs, on this
        // button or any other bound one, is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickFollow();
            }
        });
        target.userNameView = Utils.findRequiredViewAsType(source, R.id.user_name_view, "field 'userNameView'", UserNameView.class);
        target.tvLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tvLoginTime'", TextView.class);
        target.tvCompane = Utils.findRequiredViewAsType(source, R.id.tv_compane, "field 'tvCompane'", TextView.class);
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
        target.tvCaceer = Utils.findRequiredViewAsType(source, R.id.tv_caceer, "field 'tvCaceer'", TextView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Bound as a plain View without a cast, so any view type with this id is accepted; tv_l
        // and tv_ll below work the same way.
        target.VtimeCircle = Utils.findRequiredView(source, R.id.v_time, "field 'VtimeCircle'");
        target.rlLayoutComment = Utils.findRequiredViewAsType(source, R.id.rl_layout_comment, "field 'rlLayoutComment'", LinearLayout.class);
        target.tvStudentNum = Utils.findRequiredViewAsType(source, R.id.tv_student_num, "field 'tvStudentNum'", TextView.class);
        target.tvStudentSign = Utils.findRequiredViewAsType(source, R.id.tv_student_sign, "field 'tvStudentSign'", TextView.class);
        target.tvFanNum = Utils.findRequiredViewAsType(source, R.id.tv_fan_num, "field 'tvFanNum'", TextView.class);
        target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
        target.tvIntroTitle = Utils.findRequiredViewAsType(source, R.id.tv_intro_title, "field 'tvIntroTitle'", TextView.class);
        target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
        target.tvIntroMoreBtn = Utils.findRequiredViewAsType(source, R.id.tv_intro_more_btn, "field 'tvIntroMoreBtn'", TextView.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.reportViewpage = Utils.findRequiredViewAsType(source, R.id.report_viewpage, "field 'reportViewpage'", ViewPager.class);
        // The task label calls clickTask when tapped, through the same debounced listener.
        view = Utils.findRequiredView(source, R.id.tv_task, "field 'tvTask' and method 'clickTask'");
        target.tvTask = Utils.castView(view, R.id.tv_task, "field 'tvTask'", TextView.class);
        tvTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTask();
            }
        });
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        // tv_send_message and ll_send_noram_message further down both call clickSendMessage, so
        // either view leads to the same action.
        view = Utils.findRequiredView(source, R.id.tv_send_message, "field 'tvSendMessage' and method 'clickSendMessage'");
        target.tvSendMessage = Utils.castView(view, R.id.tv_send_message, "field 'tvSendMessage'", TextView.class);
        tvSendMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSendMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'clickComment'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        tvCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickComment();
            }
        });
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.tv_l = Utils.findRequiredView(source, R.id.tv_l, "field 'tv_l'");
        target.tv_ll = Utils.findRequiredView(source, R.id.tv_ll, "field 'tv_ll'");
        target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
        target.tv_fans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tv_fans'", TextView.class);
        // The fan-list row calls onViewClicked; no other view here uses that method.
        view = Utils.findRequiredView(source, R.id.ll_fan_list, "field 'llFanList' and method 'onViewClicked'");
        target.llFanList = Utils.castView(view, R.id.ll_fan_list, "field 'llFanList'", LinearLayout.class);
        llFanListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        // Second binding to clickSendMessage; see tv_send_message above.
        view = Utils.findRequiredView(source, R.id.ll_send_noram_message, "field 'll_send_noram_message' and method 'clickSendMessage'");
        target.ll_send_noram_message = Utils.castView(view, R.id.ll_send_noram_message, "field 'll_send_noram_message'", LinearLayout.class);
        llSendNoramMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSendMessage();
            }
        });
        // Both bottom navigation bars are required in the layout; nothing here chooses between
        // them.
        target.llButtomNormalNavi = Utils.findRequiredViewAsType(source, R.id.ll_buttom_normal_navi, "field 'llButtomNormalNavi'", LinearLayout.class);
        target.llButtomTeacherNavi = Utils.findRequiredViewAsType(source, R.id.ll_buttom_teacher_navi, "field 'llButtomTeacherNavi'", LinearLayout.class);
        // Stored without castView, so llLayout receives the view as found, and its tap goes to
        // clickOther.
        view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'clickOther'");
        target.llLayout = view;
        llLayoutView = view;
        // Last listener attached. unbind detaches all seven in the same order they were attached
        // here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOther();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is nulled.
        TeacherDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind call throws instead of touching the nulled fields.
        this.target = null;

        // All 40 activity fields set in the constructor are nulled here, clickable ones included,
        // so the activity keeps no view references after unbind.
        target.scrollableLayout = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.llToolbar = null;
        target.ivHeadBg = null;
        target.tvFollow = null;
        target.userNameView = null;
        target.tvLoginTime = null;
        target.tvCompane = null;
        target.tvIndustry = null;
        target.tvCaceer = null;
        target.rlHead = null;
        target.tvTime = null;
        target.VtimeCircle = null;
        target.rlLayoutComment = null;
        target.tvStudentNum = null;
        target.tvStudentSign = null;
        target.tvFanNum = null;
        target.tvQuestionNum = null;
        target.tvIntroTitle = null;
        target.tvIntro = null;
        target.tvIntroMoreBtn = null;
        target.llMore = null;
        target.llComment = null;
        target.reportViewpage = null;
        target.tvTask = null;
        target.llRight = null;
        target.tvSendMessage = null;
        target.tvComment = null;
        target.llLeft = null;
        target.tv_l = null;
        target.tv_ll = null;
        target.tv_attention = null;
        target.tv_fans = null;
        target.llFanList = null;
        target.ivAdd = null;
        target.ll_send_noram_message = null;
        target.llButtomNormalNavi = null;
        target.llButtomTeacherNavi = null;
        target.llLayout = null;

        // Listeners are detached through the binder's stored views, since the activity's fields
        // were just set to null. Each view is then dropped, so the binder holds no views after
        // unbind.
        tvFollowView.setOnClickListener(null);
        tvFollowView = null;
        tvTaskView.setOnClickListener(null);
        tvTaskView = null;
        tvSendMessageView.setOnClickListener(null);
        tvSendMessageView = null;
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
        llFanListView.setOnClickListener(null);
        llFanListView = null;
        llSendNoramMessageView.setOnClickListener(null);
        llSendNoramMessageView = null;
        llLayoutView.setOnClickListener(null);
        llLayoutView = null;
    }
}
