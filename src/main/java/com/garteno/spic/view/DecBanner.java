/*
 * Subclass of the com.youth.banner Banner carousel that keeps all three constructors and passes
 * measuring straight to Banner, so it sizes exactly as Banner does.
 */
package com.garteno.spic.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

public class DecBanner extends Banner {
    public DecBanner(Context context) {
        super(context);
    }

    public DecBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DecBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
