package app.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.garteno.spic.R;

import kh.b_2;

public class ChatOperationPopup extends b_2 {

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
    public View a() {
        return b(R.layout.dialog_chat_operation);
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
     * BUTTOM is spelled this way in every popup's enum; switch cases depend on the name.
     */
    public enum Direction {
        LEFT, RIGHT, TOP, BUTTOM
    }

    public void showAtAnchor(View anchor, Direction direction) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        switch (direction) {
            case LEFT:
                // Worked example: anchor height 40 and C() 100 give e() the value -20 - 50 = -70.
                // Integer division truncates each half separately.
                d(-D());
                e(-anchor.getHeight() / 2 - C() / 2);
                break;

            case RIGHT:
                d(anchor.getWidth());
                e(-C() / 2 - anchor.getHeight() / 2);
                break;

            case TOP:
                d(-D() / 2 + anchor.getWidth() / 2);
                e(-anchor.getHeight() - C());
                break;
            case BUTTOM:
                d(-D() / 2 + anchor.getWidth() / 2);
                e(0);
                break;

        }

        // Handlers are reattached on every show. They read the listener field at click time, so
        // setListener can be called before or after showAtAnchor. A null listener makes the click
        // do nothing.
        c(R.id.tv_copy).setOnClickListener(v -> {
            if (listener != null)
                listener.onCopy();
        });
        c(R.id.tv_fw).setOnClickListener(v -> {
            if (listener != null)
                listener.onFroward();
        });
        c(R.id.tv_save).setOnClickListener(v -> {
            if (listener != null)
                listener.onSave();
        });
        c(R.id.tv_share).setOnClickListener(v -> {
            if (listener != null)
                listener.onShare();
        });
        c(R.id.tv_del).setOnClickListener(v -> {
            if (listener != null)
                listener.onDel();
        });
        showPopupWindow(anchor);
    }

    public void setListener(OperationListener listener) {
        this.listener = listener;
    }

    /**
     * These three methods only set items to VISIBLE. Nothing in this class hides them again, so
     * items shown for one message stay visible on the same instance.
     */
    public void showCopyAndForwardItems() {
        c(R.id.tv_copy).setVisibility(View.VISIBLE);
        c(R.id.v_copy).setVisibility(View.VISIBLE);
        c(R.id.tv_fw).setVisibility(View.VISIBLE);
        c(R.id.v_fw).setVisibility(View.VISIBLE);
    }

    public void showForwardOnly() {
        c(R.id.tv_fw).setVisibility(View.VISIBLE);
        c(R.id.v_fw).setVisibility(View.VISIBLE);
    }

    public void showForwardAndSaveItems() {
        c(R.id.tv_fw).setVisibility(View.VISIBLE);
        c(R.id.v_fw).setVisibility(View.VISIBLE);
        c(R.id.tv_save).setVisibility(View.VISIBLE);
        c(R.id.v_save).setVisibility(View.VISIBLE);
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
