/*
 * Base for compound views built on FrameLayout. Every constructor funnels into the three-argument
 * one, which calls handleTypedArray to read XML attributes before initView builds the children, so
 * subclasses can use attribute values while inflating. viewVisibility maps a small int code to a
 * View visibility.
 */
package com.garteno.spic.view;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 自定义View基类
 */

public abstract class BaseView extends FrameLayout {


    public BaseView(@NonNull Context context) {

        this(context, null);

    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These calls run before any subclass field initializers, so a subclass field with an
        // initializer is reset once this constructor returns.
        handleTypedArray(context, attrs);//类型转换
        initView(context, attrs);//初始化布局
    }

    /**
     * 初始化View
     */
    public abstract void initView(Context context, AttributeSet attrs);

    /**
     * 自定义属性初始化
     */
    public abstract void handleTypedArray(Context context, AttributeSet attrs);

    public void viewVisibility(View view, int visbility) {
        if (view == null) {
            return;
        }
        // Code 2 gives GONE, 1 gives INVISIBLE, and any other value, such as 0 or -1, gives
        // VISIBLE; a null view is ignored.
        if (visbility == 2) {
            view.setVisibility(GONE);
        } else if (visbility == 1) {
            view.setVisibility(INVISIBLE);
        } else {
            view.setVisibility(VISIBLE);
        }
    }
}
