/*
 * Shows a popup inflated from a caller-supplied layout, or from pop_plan_day_uninterester when
 * none is given, placed next to an anchor view in one of four directions. onCreatePopupView makes
 * the layout choice. showAtAnchor sets the offsets from the popup's and anchor's sizes and then
 * shows the popup.
 */
package app.popup;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.garteno.spic.R;

import razerdp.basepopup.BasePopupWindow;

public class PlanDayPopup extends BasePopupWindow {

    public PlanDayPopup(Context context) {
        this (context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Zero means no layout was passed; onCreatePopupView then falls back to the default layout.
     */
    private int layoutRes;

    public PlanDayPopup(Context context, @LayoutRes int layoutRes) {
        this (context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.layoutRes = layoutRes;
    }


    public PlanDayPopup(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View onCreatePopupView() {
        // layoutRes is also 0 when the one-argument or three-argument constructor is used, so
        // those always get the default layout.
        if(layoutRes != 0){
            return createPopupById(layoutRes);
        }else {
            return createPopupById(R.layout.pop_plan_day_uninterester);
        }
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

    public enum Anchor {
        LEFT, RIGHT, TOP, BUTTOM
    }

    public void showAtAnchor(View anchor, Anchor a) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        switch (a) {
            case LEFT:
                setOffsetX(-getPopupViewWidth());
                // LEFT shifts the popup left by its full width and centers the two views
                // vertically. Popup height 80 and anchor height 30 give -15 - 40 = -55.
                setOffsetY(-anchor.getHeight() / 2 - getPopupViewHeight() / 2);
                break;

            case RIGHT:
                // RIGHT shifts the popup right by the anchor's width.
                setOffsetX(anchor.getWidth());
                setOffsetY(-getPopupViewHeight() / 2 - anchor.getHeight() / 2);
                break;

            case TOP:
                // TOP and BUTTOM use the same horizontal value. Example: getPopupViewWidth() 201 and
                // anchor width 61 give -100 + 30 = -70, since each half truncates.
                setOffsetX(-getPopupViewWidth() / 2 + anchor.getWidth() / 2);
                setOffsetY(-anchor.getHeight() - getPopupViewHeight());
                break;

            case BUTTOM:
                setOffsetX(-getPopupViewWidth() / 2 + anchor.getWidth() / 2);
                // BUTTOM leaves the vertical offset at 0 and only centers horizontally.
                setOffsetY(0);
                break;
        }
        showPopupWindow(anchor);
    }
}
