/*
 * Shows a popup from pop_plan_teacher_event whose tv_name TextView receives text through
 * setContent, placed beside an anchor view. showAtAnchor maps a PopupPosition.Side to offsets
 * built from the popup's and anchor's sizes and then shows the popup. setContent works on the view
 * from getPopupWindowView() rather than on a stored reference.
 */
package app.popup;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.garteno.spic.R;

import razerdp.basepopup.BasePopupWindow;
import placement.PopupPosition;

public class PlanTeacherEventPopup extends BasePopupWindow {

    public PlanTeacherEventPopup(Context context) {
        this (context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int layoutRes;

    public PlanTeacherEventPopup(Context context, @LayoutRes int layoutRes) {
        this (context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.layoutRes = layoutRes;
    }

    /**
     * Replaces the layout params of the view returned by getPopupWindowView() with MATCH_PARENT in
     * both directions. The layout must contain a TextView with id tv_name.
     */
    public void setContent(String content) {
        View v = getPopupWindowView();
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The cast throws ClassCastException if tv_name is not a TextView. If the id is missing,
        // findViewById returns null and setText then throws.
        TextView textView = (TextView) v.findViewById(R.id.tv_name);
        textView.setText(content);
    }

    public PlanTeacherEventPopup(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreatePopupView() {
        // The layout is fixed here whatever the constructors receive, and setContent relies on
        // tv_name being in it.
        return createPopupById(R.layout.pop_plan_teacher_event);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    /**
     * Takes PopupPosition.Side rather than an enum of its own; cases are matched by constant name.
     */
    public void showAtAnchor(View anchor, PopupPosition.Side a) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        switch (a) {
            case LEFT:
                // LEFT shifts the popup left by its full width, so popup width 150 gives an X
                // offset of -150.
                setOffsetX(-getPopupViewWidth());
                setOffsetY(-anchor.getHeight() / 2 - getPopupViewHeight() / 2);
                break;

            case RIGHT:
                setOffsetX(anchor.getWidth());
                // RIGHT computes the same vertical centering as LEFT, with the terms swapped.
                setOffsetY(-getPopupViewHeight() / 2 - anchor.getHeight() / 2);
                break;

            case TOP:
                // TOP adds 10 that the other directions lack. Example: getPopupViewWidth() 200 and
                // anchor width 60 give -100 + 30 + 10 = -60.
                setOffsetX(-getPopupViewWidth() / 2 + anchor.getWidth() / 2 + 10);
                // The vertical lift matches TOP in the other popups: anchor height plus popup
                // height.
                setOffsetY(-anchor.getHeight() - getPopupViewHeight());
                break;

            case BUTTOM:
                // BUTTOM lacks the extra 10 that TOP adds. Popup width 200 and anchor width 60
                // give -70 here against -60 for TOP.
                setOffsetX(-getPopupViewWidth() / 2 + anchor.getWidth() / 2);
                setOffsetY(0);
                break;
        }
        showPopupWindow(anchor);
    }
}
