/*
 * Builds a title bar from the view_title_no_line layout, using the same MianTitleView attribute
 * set and child ids as the lined variant. The constructor reads the attributes into fields with
 * handleTypedArray before initView inflates the layout, so initView finds them filled in. initView
 * caches the title text, "more" text, arrow, line and content-row views and applies the stored
 * text, visibilities and arrow image. Chained setters then adjust those cached views and return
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
 * 主界面的title 无线
 */
public class MianTitleViewNoLine extends BaseView {
    private TextView titileView;
    private TextView titleMore;
    private LinearLayout llTitleContent;
    private View lineH;

   public MianTitleViewNoLine(@NonNull Context context) {
        this(context, null);
    }

    public MianTitleViewNoLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * super runs before the field initializers, so the defaults "更多", 0 and -1 are already in
     * place when handleTypedArray overrides them from XML.
     */
    public MianTitleViewNoLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handleTypedArray(context, attrs);
        initView(context, attrs);
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        removeAllViews(); // the constructor inflates again once the fields hold their values
        // The inflated children attach to this container, and the lookups below find them by the
        // same ids the lined layout uses.
        View view = LayoutInflater.from(context).inflate(R.layout.view_title_no_line, this, true);
        titileView = (TextView) view.findViewById(R.id.tv_title_text);
        titleMore = (TextView) view.findViewById(R.id.tv_title_more);
        ivArrow=(ImageView) view.findViewById(R.id.iv_arrow);
        lineH = view.findViewById(R.id.line_h);
        llTitleContent = (LinearLayout)view.findViewById(R.id.ll_title_content);

        titileView.setText(text);
        titleMore.setText(moreText);
        viewVisibility(lineH, viewmiantitleLineVisibility);
        viewVisibility(ivArrow,viewmiantitleMoreVisibility);
        // The arrow and the content row share one visibility value, so they are shown or hidden
        // together.
        viewVisibility(llTitleContent,viewmiantitleMoreVisibility);
        // A missing resource attribute leaves morebackgroud at -1 and skips this, keeping the
        // layout's arrow image; any positive id replaces it.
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
        // The indices point into the MianTitleView styleable, shared with the lined variant; an
        // empty or missing value keeps the default label.
        String tmpMoreText = a.getString(2);
        if (!TextUtils.isEmpty(tmpMoreText)) {
            moreText=tmpMoreText;
        }
        text = a.getString(5);
        viewmiantitleMoreVisibility = a.getInt(3, viewmiantitleMoreVisibility);
        viewmiantitleLineVisibility = a.getInt(0, viewmiantitleLineVisibility);
        morebackgroud = a.getResourceId(1, morebackgroud);
        // All needed values are already copied into fields, since the array may not be read after
        // recycling.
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
    public MianTitleViewNoLine setTitileView(String text) {
        titileView.setText(text);
        return this;
    }

    public MianTitleViewNoLine setTitleMore(String moreText) {
        titleMore.setText(moreText);
        return this;
    }

    public MianTitleViewNoLine setLineHVisibility(int visibility){
        viewVisibility(lineH,visibility);
        return this;
    }

    public MianTitleViewNoLine setLlTitleContentVisibility(int visibility){
        viewVisibility(llTitleContent,visibility);
        return this;
    }

    /**
     * Keeping the id in the field lets initView reapply it on a later run when it is positive.
     */
    public MianTitleViewNoLine setMorebackgroud(int morebackgroud) {
        this.morebackgroud = morebackgroud;
        ivArrow.setImageResource(morebackgroud);
        return this;
    }

}
