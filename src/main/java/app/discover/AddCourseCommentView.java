/*
 * Callback through which the IdBean of a posted comment reaches the view.
 */
package app.discover;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.find.IdBean;

/**
 * 类描述：comment
 */

public interface AddCourseCommentView extends MvpView {
    void commentSuccess(IdBean idBean);
}
