/*
 * View callbacks for the two results of CourseCommentPresenter: the loaded comment list and the
 * IdBean of a posted comment.
 */
package app.discover;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.find.CourseCommentListBean;
import com.garteno.spic.unity.find.IdBean;

public interface CourseCommentView extends MvpView {
    void showCourseCommentList(CourseCommentListBean list);

    void commentSuccess(IdBean bean);
}
