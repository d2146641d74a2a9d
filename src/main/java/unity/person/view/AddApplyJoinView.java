/*
 * Callback for delivering a successful join-group application result to the view.
 */
package unity.person.view;

import com.garteno.spic.base.MvpView;
import com.garteno.spic.unity.person.AddApplyJoinInner;

public interface AddApplyJoinView extends MvpView {

    /**申请加入群*/
    void addApplyJoinInnerSuccess(AddApplyJoinInner affiche);
}
