/*
 * Receives the two comment lists loaded by TeacherCommentPresenter; each method gets the full
 * UserGetMentorCommentsModel of one request.
 */
package app.user.presenter;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.main.UserGetMentorCommentsModel;

public interface TeacherCommentView extends MvpView {

    /**
     * 显示导师评论列表
     */
    void showTeacherCommentListMentor(UserGetMentorCommentsModel models);

    /**
     * 获取教师其他评论列表
     */
    void showTeacherOtherCommentList(UserGetMentorCommentsModel models);

}
