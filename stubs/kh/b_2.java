// Stand-in for an outside popup-window library that the app names kh.b_2 (a base popup window):
// a() builds the popup's view, b() is the view to animate, c() its show animation, d() a view
// that dismisses on click; b(int) inflates a layout, c(int) finds a view in the popup, d(int) and
// e(int) set the x and y offset from the anchor, C() and D() are the popup's height and width,
// v() and getPopupView() are the popup view. Shown on android.widget.PopupWindow.
package kh;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

public abstract class b_2 {

    private final Context context;
    private final View popupView;
    private final PopupWindow window;
    private int offsetX;
    private int offsetY;

    public b_2(Context context, int width, int height) {
        this.context = context;
        popupView = a();
        window = new PopupWindow(popupView, width, height, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        View dismissView = d();
        if (dismissView != null) {
            dismissView.setOnClickListener(v -> dismiss());
        }
    }

    public abstract View a();

    public abstract View b();

    protected abstract Animation c();

    public abstract View d();

    public View b(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public View c(int id) {
        return popupView.findViewById(id);
    }

    public void d(int x) {
        offsetX = x;
    }

    public void e(int y) {
        offsetY = y;
    }

    public int C() {
        measure();
        return popupView.getMeasuredHeight();
    }

    public int D() {
        measure();
        return popupView.getMeasuredWidth();
    }

    public View v() {
        return popupView;
    }

    public View getPopupView() {
        return popupView;
    }

    public void showPopupWindow(View anchor) {
        window.showAsDropDown(anchor, offsetX, offsetY);
        View animated = b();
        Animation animation = c();
        if (animated != null && animation != null) {
            animated.startAnimation(animation);
        }
    }

    public void dismiss() {
        window.dismiss();
    }

    private void measure() {
        if (popupView.getMeasuredWidth() == 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            popupView.measure(unspecified, unspecified);
        }
    }
}
