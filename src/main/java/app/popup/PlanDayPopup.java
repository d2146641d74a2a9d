package app.popup;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.garteno.spic.R;

import kh.b_2;

public class PlanDayPopup extends b_2 {

    public PlanDayPopup(Context context) {
        this (context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int layoutRes;

    public PlanDayPopup(Context context, @LayoutRes int layoutRes) {
        this (context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.layoutRes = layoutRes;
    }


    public PlanDayPopup(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View a() {
        // A layoutRes of 0 means none was given. That is the int default, left by the one-argument
        // and width/height constructors, so the default layout is used.
        if(layoutRes != 0){
            return b(layoutRes);
        }else {
            return b(R.layout.pop_plan_day_uninterester);
        }
    }

    @Override
    public View b() {
        return null;
    }

    @Override
    protected Animation c() {
        return null;
    }

    @Override
    public View d() {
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
                d(-D());
                e(-anchor.getHeight() / 2 - C() / 2);
                break;

            case RIGHT:
                d(anchor.getWidth());
                e(-C() / 2 - anchor.getHeight() / 2);
                break;

            case TOP:
                // TOP and BUTTOM use the same horizontal value. Example: D() 201 and anchor width
                // 61 give -100 + 30 = -70, since each half truncates.
                d(-D() / 2 + anchor.getWidth() / 2);
                e(-anchor.getHeight() - C());
                break;

            case BUTTOM:
                d(-D() / 2 + anchor.getWidth() / 2);
                e(0);
                break;
        }
        showPopupWindow(anchor);
    }
}
