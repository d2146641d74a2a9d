/*
 * Title bar built from the view_common_title layout: heading text, a caption on the right, an
 * arrow image and a horizontal divider, driven by the MianTitleView attributes. Initializers such
 * as morebackgroud = -1 run only after BaseView's constructor has already read the attributes and
 * inflated. The constructor here therefore reads and inflates a second time, and initView removes
 * the earlier children first. After construction, the setters write straight to the views and
 * return this for chaining.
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
 * 通用标题
 */


public class CommonTitleView extends BaseView {
    private TextView titileView;
    private TextView titleMore;
    private View lineH;
    private LinearLayout llTitleContent;
    private ImageView ivArrow;

    /**
     * Kept from the first attribute read, since it has no initializer; the initialized fields
     * after it are reset once BaseView's constructor returns.
     */
    String text;
    int viewmiantitleMoreVisibility = 0;
    int viewmiantitleLineVisibility = 0;
    /**
     * -1 means no arrow image is chosen; initView calls setRightbackgroud only for a resource id
     * above 0.
     */
    int morebackgroud = -1;
    String moreText = "";

    public CommonTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Second pass over the attributes and the layout, now on the reset fields.
        handleTypedArray(context, attrs);
        initView(context, attrs);
    }

    public CommonTitleView(@NonNull Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        removeAllViews(); // the constructor inflates again once the fields hold their values
        View view = LayoutInflater.from(context).inflate(R.layout.view_common_title, this, true);
        titileView = (TextView) view.findViewById(R.id.tv_title_text);
        titleMore = (TextView) view.findViewById(R.id.tv_title_more);
        ivArrow = (ImageView) view.findViewById(R.id.iv_arrow);
        lineH = view.findViewById(R.id.line_h);
        llTitleContent = (LinearLayout) view.findViewById(R.id.ll_title_content);
        titileView.setText(text);
        titleMore.setText(moreText);
        viewVisibility(lineH, viewmiantitleLineVisibility);
        viewVisibility(llTitleContent, viewmiantitleMoreVisibility);
        if (morebackgroud > 0) {
            setRightbackgroud(morebackgroud);
        }
    }

    @Override
    public void handleTypedArray(Context context, AttributeSet attrs) {
        TypedArray mia = context.obtainStyledAttributes(attrs, R.styleable.MianTitleView);
        String morText = mia.getString(2);//右侧  默认

        // A null or empty caption attribute leaves moreText at its current value, which is "" on
        // the second pass.
        if (!TextUtils.isEmpty(morText)) {
            moreText = morText;
        }

        text = mia.getString(5);
        // The field's own value is the default, so on the second pass a missing attribute yields
        // visibility code 0, shown as VISIBLE, and image -1, which is skipped.
        viewmiantitleMoreVisibility = mia.getInt(3, viewmiantitleMoreVisibility);
        viewmiantitleLineVisibility = mia.getInt(0, viewmiantitleLineVisibility);
        morebackgroud = mia.getResourceId(1, morebackgroud);//右侧
        mia.recycle();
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

    public ImageView getIvArrow() {
        return ivArrow;
    }

    public CommonTitleView setTitileView(String siteName) {
        titileView.setText(siteName);
        return this;
    }

    public CommonTitleView setTitleMore(String msg) {
        titleMore.setText(msg);
        return this;
    }

    /**
     * The parameter shadows the field, so only the divider changes and the stored code stays.
     */
    public CommonTitleView setLineHVisibility(int viewmiantitleLineVisibility) {
        viewVisibility(lineH, viewmiantitleLineVisibility);
        return this;
    }

    public CommonTitleView setLlTitleContentVisibility(int viewmiantitleMoreVisibility) {
        viewVisibility(llTitleContent, viewmiantitleMoreVisibility);
        return this;
    }

    /**
     * Sets the arrow image immediately and records the id, with no check that it is above 0.
     */
    public CommonTitleView setRightbackgroud(int morebackgroud) {
        this.morebackgroud = morebackgroud;
        ivArrow.setImageResource(morebackgroud);
        return this;
    }

}
