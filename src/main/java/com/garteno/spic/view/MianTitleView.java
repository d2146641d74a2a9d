/*
 * Builds a title bar from the view_title layout. The bar holds a title TextView, a "more" TextView
 * with an arrow ImageView inside a content row, and a horizontal line view. The three-argument
 * constructor first reads XML attributes into fields through handleTypedArray. Then initView
 * inflates the layout, caches the child views and applies those fields, so initView depends on
 * that earlier call. The chained setters later change the cached children directly and return
 * this.
 */
package com.garteno.spic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garteno.spic.R;

/**
 * 主界面的title
 */
public class MianTitleView extends BaseView {
    private TextView titileView;
    private TextView titleMore;
    private LinearLayout llTitleContent;
    private View lineH;

   public MianTitleView(@NonNull Context context) {
        this(context, null);
    }

    public MianTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Field initializers such as moreText and morebackgroud run after super returns, so
     * handleTypedArray below starts from those defaults and overrides only the attributes set in
     * XML.
     */
    public MianTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handleTypedArray(context, attrs);
        initView(context, attrs);
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        removeAllViews(); // the constructor inflates again once the fields hold their values
        // attachToRoot is true, so the returned view is this container and each findViewById
        // searches the freshly inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_title, this, true);
        titileView = (TextView) view.findViewById(R.id.tv_title_text);
        titleMore = (TextView) view.findViewById(R.id.tv_title_more);
        ivArrow=(ImageView) view.findViewById(R.id.iv_arrow);
        lineH = view.findViewById(R.id.line_h);
        llTitleContent = (LinearLayout)view.findViewById(R.id.ll_title_content);

        titileView.setText(text);
        titleMore.setText(moreText);
        viewVisibility(lineH, viewmiantitleLineVisibility);
        // One more-visibility value drives both the arrow and the content row, so a single
        // attribute shows or hides them together.
        viewVisibility(ivArrow,viewmiantitleMoreVisibility);
        viewVisibility(llTitleContent,viewmiantitleMoreVisibility);
        // With no resource attribute, getResourceId returns the default -1, this test fails and
        // the arrow keeps the image from the layout; a positive resource id is applied instead.
        if (morebackgroud>0) {
            setMorebackgroud(morebackgroud);
        }
    }

    ImageView ivArrow;
    String moreText="更多";
    String text;
    int viewmiantitleMoreVisibility=0;
    int viewmiantitleLineVisibility=0;
    int morebackgroud=-1;
    @Override
    public void handleTypedArray(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MianTitleView);
        // Indices are positions in the MianTitleView styleable array; a missing or empty string
        // leaves the default "更多" in place.
        String tmpMoreText = a.getString(2);
        if (!TextUtils.isEmpty(tmpMoreText)) {
            moreText=tmpMoreText;
        }
        text = a.getString(5);
        viewmiantitleMoreVisibility = a.getInt(3, viewmiantitleMoreVisibility);
        viewmiantitleLineVisibility = a.getInt(0, viewmiantitleLineVisibility);
        morebackgroud = a.getResourceId(1, morebackgroud);
        // Recycling hands the array back to the framework, so every value is copied into fields
        // before this call.
        a.recycle();
    }

    public TextView getTitileView() {
        return titileView;
    }

    public TextView getTitleMore() {
        return titleMore;
    }

    public View getLineH() {
        return lineH;
    }

    public LinearLayout getLlTitleContent() {
        return llTitleContent;
    }

    /**
     * 设置内部文本
     */
    public MianTitleView setTitileView(String text) {
        titileView.setText(text);
        return this;
    }

    public MianTitleView setTitleMore(String moreText) {
        titleMore.setText(moreText);
        return this;
    }

    public MianTitleView setLineHVisibility(int visibility){
        viewVisibility(lineH,visibility);
        return this;
    }

    public MianTitleView setLlTitleContentVisibility(int visibility){
        viewVisibility(llTitleContent,visibility);
        return this;
    }

    /**
     * The id is stored as well as applied, so a re-run of initView reapplies this image while it
     * is positive.
     */
    public MianTitleView setMorebackgroud(int morebackgroud) {
        this.morebackgroud = morebackgroud;
        ivArrow.setImageResource(morebackgroud);
        return this;
    }

}
