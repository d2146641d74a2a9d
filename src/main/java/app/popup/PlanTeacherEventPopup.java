package app.popup;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.garteno.spic.R;

import kh.b_2;
import placement.PopupPosition;

public class PlanTeacherEventPopup extends b_2 {

    public PlanTeacherEventPopup(Context context) {
        this (context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int layoutRes;

    public PlanTeacherEventPopup(Context context, @LayoutRes int layoutRes) {
        this (context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.layoutRes = layoutRes;
    }

    /**
     * Replaces the layout params of the view returned by v() with MATCH_PARENT in both directions.
     * The layout must contain a TextView with id tv_name.
     */
    public void setContent(String content) {
        View v = v();
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView textView = (TextView) v.findViewById(R.id.tv_name);
        textView.setText(content);
    }

    public PlanTeacherEventPopup(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    public View a() {
        return b(R.layout.pop_plan_teacher_event);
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

    /**
     * Takes PopupPosition.Side rather than an enum of its own; cases are matched by constant name.
     */
    public void showAtAnchor(View anchor, PopupPosition.Side a) {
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
                // TOP adds 10 that the other directions lack. Example: D() 200 and anchor width 60
                // give -100 + 30 + 10 = -60.
                d(-D() / 2 + anchor.getWidth() / 2 + 10);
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
