/*
 * Builds the mentor details page list from mixed rows: comment rows, a "more" button row, two
 * section titles, and rows with placeholder and no-data content. convert casts each item to
 * TeacherDetailsMultiItemEntiry, and bindItem picks a case from getItemType. Only the comment,
 * bottom and title types write anything; the other types show their layout as it is. A comment row
 * decides between a visitor's comment and a mentor's comment from the item's concrete class.
 */
package com.garteno.spic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.tools.DateUtils2;
import com.garteno.spic.tools.StringUtils;
import com.garteno.spic.tools.UserHelper;
import com.garteno.spic.tools.proxy.glide.GlideImageLoader3;
import com.garteno.spic.unity.TeacherDetailsMultiItemEntiry;
import com.garteno.spic.unity.main.UserGetMentorCommentsModel;
import com.garteno.spic.view.UserNameView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeacherDetailsCommentMultiAdapter extends BaseMultiItemQuickAdapter {


    /**
     * Item type ids returned by getItemType. Each one is mapped to a layout in the constructor.
     * TYPE_COMMENT and TYPE_MENTOR_COMMENT share one layout, and so do the two title types.
     */
    public static final int TYPE_COMMENT=1;
    public static final int TYPE_BOTTOM=0;
    public static final int TYPE_COMMENT_TOP=2;
    public static final int TYPE_TASK=3;
    public static final int TYPE_RECOMMEND_TITLE=4;
    public static final int TYPE_COMMENT_TITLE=5;
    public static final int TYPE_MENTOR_COMMENT=6;
    public static final int TYPE_NO_DATA=7;

    public TeacherDetailsCommentMultiAdapter(List<TeacherDetailsMultiItemEntiry> data) {
        super(data);
        // 访客对导师的评论
        addItemType(TYPE_COMMENT,R.layout.teacher_details_comment_item);
        // 导师对弟子的评价
        addItemType(TYPE_MENTOR_COMMENT,R.layout.teacher_details_comment_item);
        addItemType(TYPE_BOTTOM,R.layout.teacher_details_comment_buttom_item);
        addItemType(TYPE_COMMENT_TOP,R.layout.teacher_details_comment_top_item);
        addItemType(TYPE_TASK, R.layout.teacher_details_task_item);
        addItemType(TYPE_RECOMMEND_TITLE, R.layout.teacher_details_item_title);
        // Both title types inflate the same layout. bindItem tells them apart only by the string
        // it writes into tv_teacher_title.
        addItemType(TYPE_COMMENT_TITLE, R.layout.teacher_details_item_title);
        addItemType(TYPE_NO_DATA, R.layout.comment_no_data_layout);

    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item must implement TeacherDetailsMultiItemEntiry, or this cast throws.
        TeacherDetailsMultiItemEntiry entiry = (TeacherDetailsMultiItemEntiry) item;
        bindItem(helper,entiry);
    }

    protected   void bindItem(BaseViewHolder holder,TeacherDetailsMultiItemEntiry item){
        switch (item.getItemType()) {
            case TYPE_COMMENT:
                TextView companeyText;
                TextView industry;
                TextView career;
                TextView content;
                TextView time;
                UserNameView userNameView = holder.getView(R.id.user_name_view);
                ImageView iv_hear = holder.getView(R.id.iv_head);
                companeyText = holder.getView(R.id.tv_compane);
                industry = holder.getView(R.id.tv_industry);
                career = holder.getView(R.id.tv_caceer);
                content = holder.getView(R.id.tv_content);
                time = holder.getView(R.id.tv_time);

                // Any TYPE_COMMENT item that is not a MenteeCommentListBean is cast to
                // MentorCommentListBean, which throws if it is neither. In both branches,
                // getUserObject() is dereferenced without a null check.
                if (item instanceof UserGetMentorCommentsModel.MenteeCommentListBean){
                    // 访客对导师的评论
                    UserGetMentorCommentsModel.MenteeCommentListBean bean= (UserGetMentorCommentsModel.MenteeCommentListBean) item;
                    GlideImageLoader3.loadHeadImage(iv_hear, bean.getUserObject().getHeadimgUrl());
                    // The head view inside the name view is hidden for visitor comments.
                    userNameView.getHead().setVisibility(View.GONE);    //预留  暂时用不上
                    //认证等级
                    if (!StringUtils.isEmpty(bean.getUserObject().getRank()) && StringUtils.startsWithDigit(bean.getUserObject().getRank())) {
                        // The level is applied only for a non-empty rank accepted by
                        // startsWithDigit, with its flag parsed from isMentor.
                        userNameView.setSignLevel(Integer.parseInt(bean.getUserObject().getRank()), UserHelper.parseFlag(bean.getUserObject().getIsMentor()));
                    }
                    userNameView.setUserName(UserHelper.firstNonEmpty(bean.getUserObject().getName(), bean.getUserObject().getNickname()));    //名字
                    companeyText.setText(bean.getUserObject().getCompany());  //公司名字
                    industry.setText(bean.getUserObject().getJob());   //行业名字
                    career.setText(bean.getUserObject().getJobTitle());    //职业名称
                    content.setText(bean.getContent());
                    time.setText(DateUtils2.formatTimeAgoSimple((bean.getCreateDateTime())));
                }else {
                    // 导师对弟子的评价
                    UserGetMentorCommentsModel.MentorCommentListBean bean= (UserGetMentorCommentsModel.MentorCommentListBean) item;
                    GlideImageLoader3.loadHeadImage(iv_hear, bean.getUserObject().getHeadimgUrl());
                    userNameView.getHead().setVisibility(View.GONE);    //预留  暂时用不上
                    //认证等级
                    if (!StringUtils.isEmpty(bean.getUserObject().getRank()) && StringUtils.startsWithDigit(bean.getUserObject().getRank())) {
                        userNameView.setSignLevel(Integer.parseInt(bean.getUserObject().getRank()), UserHelper.parseFlag(bean.getUserObject().getIsMentor()));
                    }
                    // This branch writes getName() straight into the name view instead of going
                    // through setUserName and the nickname helper used for visitor comments.
                    userNameView.getName().setText(bean.getUserObject().getName());    //名字
                    companeyText.setText(bean.getUserObject().getCompany());  //公司名字
                    industry.setText(bean.getUserObject().getJob());   //行业名字
                    career.setText(bean.getUserObject().getJobTitle());    //职业名称
                    content.setText(bean.getContent());
                    time.setText(DateUtils2.formatTimeAgoSimple((bean.getCreateDatetime())));
                }

                break;
            // Rows typed TYPE_MENTOR_COMMENT bind nothing here. Mentor comments get their content
            // only when their item type is TYPE_COMMENT.
            case TYPE_MENTOR_COMMENT:
                break;
            case TYPE_BOTTOM:
                //做一些点击事件的添加
                holder.addOnClickListener(R.id.tv_intro_more_btn);
                TextView tv_intro_more_btn = holder.getView(R.id.tv_intro_more_btn);
                tv_intro_more_btn.setText(item.getButtomContentParams());
                break;
            case TYPE_COMMENT_TOP:
                break;
            case TYPE_TASK:
                break;
            case TYPE_RECOMMEND_TITLE:
                // The recommend title and the comment title share a layout and differ only in this
                // string resource.
                holder.setText(R.id.tv_teacher_title,R.string.teacher_apprentice_recommend);
                break;
            case TYPE_COMMENT_TITLE:
                holder.setText(R.id.tv_teacher_title,R.string.teacher_apprentice_comment);
                break;
            case TYPE_NO_DATA:
                break;

        }
    }

}
