// Stand-in for the BasePopup library's BasePopupWindow: onCreatePopupView() builds the popup's
// view, initAnimaView() is the view to animate, initShowAnimation() its show animation,
// getClickToDismissView() a view that dismisses on click. Shown on android.widget.PopupWindow.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private final Context context;
    private final View popupView;
    private final PopupWindow window;
    private int offsetX;
    private int offsetY;

    public BasePopupWindow(Context context, int width, int height) {
        this.context = context;
        popupView = onCreatePopupView();
        window = new PopupWindow(popupView, width, height, true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(v -> dismiss());
        }
    }

    public abstract View onCreatePopupView();

    public abstract View initAnimaView();

    protected abstract Animation initShowAnimation();

    public abstract View getClickToDismissView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public View findViewById(int id) {
        return popupView.findViewById(id);
    }

    public void setOffsetX(int x) {
        offsetX = x;
    }

    public void setOffsetY(int y) {
        offsetY = y;
    }

    public int getPopupViewHeight() {
        measure();
        return popupView.getMeasuredHeight();
    }

    public int getPopupViewWidth() {
        measure();
        return popupView.getMeasuredWidth();
    }

    public View getPopupWindowView() {
        return popupView;
    }

    public View getPopupView() {
        return popupView;
    }

    public void showPopupWindow(View anchor) {
        window.showAsDropDown(anchor, offsetX, offsetY);
        View animated = initAnimaView();
        Animation animation = initShowAnimation();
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
