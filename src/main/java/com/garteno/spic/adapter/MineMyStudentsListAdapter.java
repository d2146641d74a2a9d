/*
 * Binds a related user's profile into a student list row: head image, name with mentor sign and
 * rank level, company, job details, mentee and fan counts, and a task flag. convert casts each
 * item and hands it to bindStudent, which looks up each view through the holder on every bind.
 * Taps on the tv_go_teacher view and on the row layout, and long presses on the row layout, reach
 * the screen through the library's child-click listeners, which the screen tells apart by view id.
 */
package com.garteno.spic.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garteno.spic.R;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.TaskButtonStyler;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.user.UserGetRelationUserInfos;
import com.garteno.spic.view.UserNameView;
import com.chad.library.adapter.base.BaseViewHolder;

import javax.inject.Inject;

public class MineMyStudentsListAdapter extends BaseAdapter {
    @BindView(R.id.tv_task_sign)
    TextView tvTaskSign;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_compane)
    TextView tvCompane;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_caceer)
    TextView tvCaceer;
    @BindView(R.id.tv_student)
    TextView tvStudent;
    @BindView(R.id.tv_fens)
    TextView tvFens;
    @BindView(R.id.tv_go_teacher)
    TextView tvGoTeacher;
    @BindView(R.id.rl_layour)
    RelativeLayout rlLayour;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.unv_name)
    UserNameView unvName;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        UserGetRelationUserInfos.UserListBean userListBean = (UserGetRelationUserInfos.UserListBean) item;
        bindStudent(helper, userListBean);
    }

    /**
     * The no-argument constructor is marked for injection, so the dependency graph can provide the
     * adapter; the row layout is fixed.
     */
    @Inject
    public MineMyStudentsListAdapter() {
        super(R.layout.mine_my_students_list_item);
    }


    protected void bindStudent(BaseViewHolder holder, UserGetRelationUserInfos.UserListBean userListBean) {

        TextView tv_task_sign = holder.getView(R.id.tv_task_sign);
        RelativeLayout rl_head = holder.getView(R.id.rl_head);
        TextView tv_compane = holder.getView(R.id.tv_compane);
        TextView tv_industry = holder.getView(R.id.tv_industry);
        TextView tv_caceer = holder.getView(R.id.tv_caceer);
        TextView tv_student = holder.getView(R.id.tv_student);
        TextView tv_fens = holder.getView(R.id.tv_fens);
        TextView tv_go_teacher = holder.getView(R.id.tv_go_teacher);
        RelativeLayout rl_layour = holder.getView(R.id.rl_layour);
        ImageView iv_head = holder.getView(R.id.iv_head);
        UserNameView user_name_view = holder.getView(R.id.unv_name);
        String headimgUrl = userListBean.getHeadimgUrl();
        // A null or empty URL is replaced by an empty string, so the image loader always receives
        // a non-null value.
        if (!TextUtils.isEmpty(headimgUrl)) {
            GlideImageLoader3.loadHeadImage(iv_head, headimgUrl);
        } else {
            GlideImageLoader3.loadHeadImage(iv_head, "");//头像
        }

        // The level is set only when the rank is non-empty and starts with a digit. For example,
        // "3" gives level 3, while "" or "abc" leaves the view's level as it was.
        if (!StringUtils.isEmpty(userListBean.getRank())
                && StringUtils.startsWithDigit(userListBean.getRank())) {
            user_name_view.setSignLevel(Integer.parseInt(userListBean.getRank()), UserHelper.parseFlag(userListBean.getIsMentor()));
        }
        // The real name is preferred, and the nickname is used when the name is empty.
        user_name_view.setUserName(
                UserHelper.firstNonEmpty(userListBean.getName(), userListBean.getNickname()));

        // Only an isMentor of exactly "1" shows the sign; null or any other value hides it, which
        // also resets recycled rows.
        if ("1".equals(userListBean.getIsMentor()))
            user_name_view.setSignVisibility(View.VISIBLE);
        else {
            user_name_view.setSignVisibility(View.GONE);
        }

        //公司名
        tv_compane.setText(userListBean.getCompany());
        //行业
        tv_industry.setText(userListBean.getJobTitle());
        //职业
        tv_caceer.setText(userListBean.getJob());
        //学生的数量
        tv_student.setText("学员" + userListBean.getMenteesNum() + "人");
        //粉丝的数量
        tv_fens.setText("粉丝" + userListBean.getFansNum() + "人");
        // The task flag view's visibility and text are handed to TaskButtonStyler, which receives
        // the raw hasTask value.
        TaskButtonStyler.setVisibilityFlagText(tv_task_sign, userListBean.getHasTask());
        // The ids are registered on every bind so that each recycled row reports its clicks for
        // the item now shown in it.
        holder.addOnClickListener(R.id.tv_go_teacher);
        holder.addOnClickListener(R.id.rl_layour);
        holder.addOnLongClickListener(R.id.rl_layour);

    }
}
