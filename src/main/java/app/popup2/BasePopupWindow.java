package app.popup2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Provides basic functionality for a custom popup window.
 * <p />
 * The content layout is inflated from a layout id and sized according to the chosen {@link Mode}. An optional view id
 * marks the area inside of which touches don't dismiss the popup.
 */
public abstract class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    /**
     * Provides several layout modes shows how to define layout_height and layout_width when showing the contentView.
     * <p />
     * Fill - {@value Mode#Fill}.<br />
     * Wrap - {@value Mode#Wrap}.
     */
    public enum Mode {
        /**
         * In Fill mode popup window fills the whole screen, here layout_width and layout_height set to
         * {@value android.view.ViewGroup.LayoutParams#MATCH_PARENT}
         */
        Fill,
        /**
         * In Wrap mode, layout_width and layout_height of mainContent set to
         * {@value android.view.ViewGroup.LayoutParams#WRAP_CONTENT}
         */
        Wrap
    }

    /**
     * The context Activity of this popup.
     */
    protected Activity activity;

    /**
     * The inflated content view of the popup.
     */
    protected View contentView;
    /**
     * If <code>true</code> touches outside the dismiss area won't trigger popup dismiss.
     */
    private boolean dismissBlocked;
    /**
     * If <code>true</code> popup will use backgroundColor for its background drawable.
     */
    private boolean useColorBackground = true;
    /**
     * The color of the popup background used when useColorBackground is set.
     */
    private int backgroundColor = Color.TRANSPARENT;

    /**
     * The id of the view under the touches of which popup won't be dismissed.
     */
    private int dismissAreaId;
    /**
     * The anchor view id used to locate the popup window.
     */
    private int anchorViewId;
    /**
     * The id of the layout that holds the mainContent for popup.
     */
    private int layoutId;

    /**
     * The mode of the popup window.
     */
    private Mode mode = null;


    /**
     * The anchor is looked up by id only when the popup is shown, so the anchor view need not
     * exist when the popup is constructed.
     */
    public BasePopupWindow(Activity activity, int anchorViewId) {
        super(activity);
        this.activity = activity;
        this.anchorViewId = anchorViewId;
    }

    /**
     * Must be called before show2 or showWithoutDim, because inflateContent switches on mode. A
     * dismissId of -1 means no outside-touch listener is installed.
     */
    public void setLayoutMode(int layoutId, Mode mode, int dismissId) {
        this.layoutId = layoutId;
        this.dismissAreaId = dismissId;
        if (mode == null)
            throw new NullPointerException("setMode may be null!");

        this.mode = mode;
    }

    /**
     * Inflates the contentView and configures this popup using the passed parameters.
     *
     * @param layoutId The layout used to create contentView of this popup
     * @param dismissId The Id of the view that separates the dismiss area
     */

    private void inflateContent(int layoutId, final int dismissId) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //WARNING: should pass null for rootLayout!
        contentView = inflater.inflate(layoutId, null);

        setContentView(contentView);

        // Wrap mode turns useColorBackground off and it stays off for later shows, so
        // setBackgroundColor only affects Fill mode.
        switch (mode) {
            case Fill:
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            case Wrap:
                setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                useColorBackground = false;
                break;

        }

        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);

        // A background drawable is set in both branches, because outside-touch dismissal relies on
        // the popup having a background.
        if (useColorBackground)
            setBackgroundDrawable(new ColorDrawable(backgroundColor));
        else
            setBackgroundDrawable(new BitmapDrawable());

        // The view with dismissId must exist in the inflated layout, since findViewById is used on
        // it without a null check.
        if (dismissId != -1) {
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only ACTION_DOWN decides whether to dismiss. Every event is consumed, so
                    // touches reaching contentView go no further.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        View dismissArea = contentView.findViewById(dismissId);
                        // Touch coordinates are relative to contentView, while these bounds are
                        // relative to the dismiss area's parent. They only line up when the
                        // dismiss area is a direct child of contentView. For example, with bounds
                        // top 200 and bottom 1920, a touch at y=100 dismisses.
                        int left = dismissArea.getLeft();
                        int right = dismissArea.getRight();
                        int top = dismissArea.getTop();
                        int bottom = dismissArea.getBottom();

                        Rect popupRect = new Rect(left, top, right, bottom);
                        // dismissBlocked is read at touch time, so it can be toggled while the
                        // popup is showing.
                        if (popupRect.contains(x, y) || dismissBlocked) {
                            return true;
                        } else {
                            dismiss();
                            return true;
                        }
                    }
                    return true;
                }
            });
        }

        // The popup listens to its own dismiss so the activity window's alpha is restored to 1.0.
        setOnDismissListener(this);
    }

    /**
     * The content is inflated anew on every call, and bindContent receives that fresh view.
     * Positioning comes last, after the views and listeners are set up.
     */
    public void show2() {
        inflateContent(layoutId, dismissAreaId);
        bindContent(contentView);
        initViews();
        initListeners();

        // Passes null to positionAt when the activity's layout has no view with anchorViewId.
        View anchor = activity.findViewById(anchorViewId);
        setBackgroundDim(0.7f);
        positionAt(anchor);
    }

    /**
     * Same as show2: shows the popup with the activity dimmed behind it.
     */
    public void showPopup() {
        show2();
    }

    /**
     * Use this to build Popup without dim
     */
    public void showWithoutDim(boolean isTextView) {
        inflateContent(layoutId, dismissAreaId);
        bindContent(contentView);
        initViews();
        initListeners();

        // No dimming is applied here, but onDismiss still sets the alpha to 1.0 when the popup
        // closes.
        View anchor = activity.findViewById(anchorViewId);

        positionAt(anchor);
    }

    /**
     * Initialize all views (Buttons, ListViews, etc.) of the contentView.
     * <p />
     * After the contentView is created manually initialize it's Views.
     */
    protected abstract void initViews();

    /**
     * Bind data to the contentView.
     * <p />
     * After the contentView is created manually bind its views to the data.
     * <p />
     *
     * @param mainContent The contentView inflated from the XML.
     *
     */
    protected abstract void bindContent(View mainContent);

    /**
     * Initialize event listeners on contentView's elements.
     * <p />
     * Add here all listeners to the contentView's elements such as click listeners to the Buttons, etc.
     */
    protected abstract void initListeners();

    /**
     * Show popup window relative to the specified anchor view.
     * <p />
     * After the contentView is created manually show it at specific position relative to the anchor view.
     * <p />
     *
     * @param anchor The anchor view.
     */
    protected abstract void positionAt(View anchor);

    /**
     * Read in inflateContent, so it must be set before showing.
     */
    protected void setUseColorBackground(boolean useColorBackground) { this.useColorBackground = useColorBackground; }

    protected void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Dims by lowering the activity window's alpha. At 0.7, as used by show2, 30% of what lies
     * behind shows through, and 1.0 is fully opaque.
     */
    public void setBackgroundDim(float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.alpha = f;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        setBackgroundDim(1.0f);
    }

    public boolean isDismissBlocked() {
        return dismissBlocked;
    }

    public void setDismissBlocked(boolean dismissBlocked) {
        this.dismissBlocked = dismissBlocked;
    }
}
