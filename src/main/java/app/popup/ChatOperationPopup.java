/*
 * Shows a popup of message actions (copy, forward, save, share, delete) inflated from
 * dialog_chat_operation and placed beside an anchor view. Callers set an OperationListener, may
 * call the show methods to make optional rows and their v_ views visible, then call showAtAnchor.
 * showAtAnchor computes offsets from the popup's and anchor's sizes, wires the five click handlers
 * to the listener and shows the popup. Each click checks the listener for null when it happens, so
 * the listener can be set or replaced after the popup is shown.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.garteno.spic.R;

import razerdp.basepopup.BasePopupWindow;

public class ChatOperationPopup extends BasePopupWindow {

    /**
     * Read when a row is clicked, not when handlers are attached; while null, every row click does
     * nothing.
     */
    OperationListener listener;
    View backView;

    public ChatOperationPopup(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ChatOperationPopup(Context context, int width, int height) {
        super(context, width, height);
    }

    public void reset() {

    }

    @Override
    public View onCreatePopupView() {
        // Every id looked up with findViewById below must be present in this layout, since the
        // results are used without a null check.
        return createPopupById(R.layout.dialog_chat_operation);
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

    public enum Direction {
        LEFT, RIGHT, TOP, BUTTOM
    }

    public void showAtAnchor(View anchor, Direction direction) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        switch (direction) {
            case LEFT:
                // Worked example: anchor height 40 and getPopupViewHeight() 100 give setOffsetY() the
                // value -20 - 50 = -70. Integer division truncates each half separately.
                setOffsetX(-getPopupViewWidth());
                setOffsetY(-anchor.getHeight() / 2 - getPopupViewHeight() / 2);
                break;

            case RIGHT:
                // RIGHT starts the popup at the anchor's width and centers it vertically the same
                // way as LEFT; the two terms are in the other order but give the same value.
                setOffsetX(anchor.getWidth());
                setOffsetY(-getPopupViewHeight() / 2 - anchor.getHeight() / 2);
                break;

            case TOP:
                setOffsetX(-getPopupViewWidth() / 2 + anchor.getWidth() / 2);
                // TOP lifts the popup by the anchor height plus its own height, so anchor height
                // 40 and popup height 100 give -140.
                setOffsetY(-anchor.getHeight() - getPopupViewHeight());
                break;
            case BUTTOM:
                setOffsetX(-getPopupViewWidth() / 2 + anchor.getWidth() / 2);
                // BUTTOM keeps a vertical offset of 0 and only centers horizontally.
                setOffsetY(0);
                break;

        }

        // setOnClickListener replaces any earlier handler, so calling showAtAnchor again does not
        // stack handlers.
        findViewById(R.id.tv_copy).setOnClickListener(v -> {
            if (listener != null)
                listener.onCopy();
        });
        findViewById(R.id.tv_fw).setOnClickListener(v -> {
            if (listener != null)
                listener.onFroward();
        });
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            if (listener != null)
                listener.onSave();
        });
        findViewById(R.id.tv_share).setOnClickListener(v -> {
            if (listener != null)
                listener.onShare();
        });
        findViewById(R.id.tv_del).setOnClickListener(v -> {
            if (listener != null)
                listener.onDel();
        });
        showPopupWindow(anchor);
    }

    public void setListener(OperationListener listener) {
        this.listener = listener;
    }

    public void showCopyAndForwardItems() {
        // Each row is made visible together with its matching v_ view. These methods only turn
        // rows on, so visibility set by earlier calls stays.
        findViewById(R.id.tv_copy).setVisibility(View.VISIBLE);
        findViewById(R.id.v_copy).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_fw).setVisibility(View.VISIBLE);
        findViewById(R.id.v_fw).setVisibility(View.VISIBLE);
    }

    public void showForwardOnly() {
        findViewById(R.id.tv_fw).setVisibility(View.VISIBLE);
        findViewById(R.id.v_fw).setVisibility(View.VISIBLE);
    }

    public void showForwardAndSaveItems() {
        findViewById(R.id.tv_fw).setVisibility(View.VISIBLE);
        findViewById(R.id.v_fw).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_save).setVisibility(View.VISIBLE);
        findViewById(R.id.v_save).setVisibility(View.VISIBLE);
    }

    public interface OperationListener {
        void onCopy();

        void onFroward();

        void onSave();

        void onDel();

        void onShare();
    }

    public void setBack(View view) {
        backView = view;
    }
}
