package com.garteno.spic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of square image cells (columns x rows, set by updateProperty). A cell is shown when its
 * ImageView is visible; refresh() applies a change of the ImageView's visibility to the cell.
 */
public class ImageGroup_Zone extends ViewGroup {

    /** Whether a cell shows an image. */
    public enum ChildState {
        VISIBLE,
        INVISIBLE
    }

    /** LEFT_HIDE drops the spacing in front of the first column. */
    public enum MarginStatus {
        SHOW,
        LEFT_HIDE
    }

    /** FIRST_VISIBLE starts with only the first cell shown; ALL_VISIBLE with every cell shown. */
    public enum ShowMode {
        FIRST_VISIBLE,
        ALL_VISIBLE
    }

    /** One cell of the grid. */
    public class ChildItem {
        public final ImageView imageView;
        public ChildState state;

        ChildItem(ImageView imageView, ChildState state) {
            this.imageView = imageView;
            this.state = state;
        }

        /**
         * Takes over the visibility of imageView as the cell state and lays the group out again;
         * a cell that becomes visible fades in over playTime x 300 ms.
         */
        public void refresh() {
            ChildState newState = imageView.getVisibility() == View.VISIBLE ? ChildState.VISIBLE : ChildState.INVISIBLE;
            if (newState == ChildState.VISIBLE && state != ChildState.VISIBLE && playTime > 0) {
                imageView.setAlpha(0f);
                imageView.animate().alpha(1f).setDuration(playTime * 300L).start();
            }
            state = newState;
            requestLayout();
        }
    }

    private final List<ChildItem> childs = new ArrayList<>();
    private int space;
    private int columns = 3;
    private int rows = 1;
    private int playTime;
    private boolean deleteEnabled;
    private boolean gravityRight;
    private MarginStatus marginStatus = MarginStatus.SHOW;

    public ImageGroup_Zone(Context context) {
        super(context);
    }

    public ImageGroup_Zone(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageGroup_Zone(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rebuilds the cells.
     *
     * @param space    spacing between cells, px
     * @param columns  cells per row
     * @param rows     number of rows
     * @param mode     which cells start visible
     * @param playTime fade-in length of a newly shown cell, in units of 300 ms (0 = none)
     */
    public void updateProperty(int space, int columns, int rows, ShowMode mode, int playTime) {
        this.space = space;
        this.columns = Math.max(1, columns);
        this.rows = Math.max(1, rows);
        this.playTime = playTime;
        removeAllViews();
        childs.clear();
        for (int i = 0; i < this.columns * this.rows; i++) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            boolean visible = mode == ShowMode.ALL_VISIBLE || i == 0;
            imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
            final ChildItem item = new ChildItem(imageView, visible ? ChildState.VISIBLE : ChildState.INVISIBLE);
            imageView.setOnLongClickListener(v -> {
                if (!deleteEnabled) {
                    return false;
                }
                imageView.setImageDrawable(null);
                imageView.setVisibility(View.GONE);
                item.refresh();
                return true;
            });
            childs.add(item);
            addView(imageView);
        }
    }

    /** When enabled, a long press on a shown cell clears and hides it. */
    public void delEnable(boolean enable) {
        this.deleteEnabled = enable;
    }

    /** Lays each row out from the right edge instead of the left. */
    public void setChildGravityRight(boolean right) {
        this.gravityRight = right;
        requestLayout();
    }

    public void setMarginShowStatue(MarginStatus status) {
        this.marginStatus = status;
        requestLayout();
    }

    public List<ChildItem> getChilds() {
        return childs;
    }

    public ChildItem getChild_ChildPro(int index) {
        return childs.get(index);
    }

    private int leadingSpace() {
        return marginStatus == MarginStatus.LEFT_HIDE ? 0 : space;
    }

    private int cellSize(int width) {
        int available = width - getPaddingLeft() - getPaddingRight() - leadingSpace() - space * (columns - 1);
        return Math.max(0, available / columns);
    }

    private int visibleCount() {
        int count = 0;
        for (ChildItem item : childs) {
            if (item.imageView.getVisibility() != View.GONE) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (ChildItem item : childs) {
            item.imageView.measure(spec, spec);
        }
        int shown = visibleCount();
        int usedRows = shown == 0 ? 0 : (shown + columns - 1) / columns;
        int height = usedRows * cell + Math.max(0, usedRows - 1) * space + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int cell = cellSize(width);
        int position = 0;
        for (ChildItem item : childs) {
            if (item.imageView.getVisibility() == View.GONE) {
                continue;
            }
            int row = position / columns;
            int column = position % columns;
            int offset = leadingSpace() + column * (cell + space);
            int left = gravityRight ? width - getPaddingRight() - offset - cell : getPaddingLeft() + offset;
            int top = getPaddingTop() + row * (cell + space);
            item.imageView.layout(left, top, left + cell, top + cell);
            position++;
        }
    }
}
