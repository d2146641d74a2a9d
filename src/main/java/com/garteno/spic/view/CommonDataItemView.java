/*
 * Shows a labelled row with a content line, a second content line, an arrow and a divider,
 * configured from PersonDataItemView attributes. BaseView's constructor first calls
 * handleTypedArray, which fills the label, placeholder, second content, visibility codes and the
 * two colours. It then calls initView, which inflates the layout, binds the views and applies
 * those values. setContent switches between the given text in the normal colour and the
 * placeholder in the hint colour.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;

/**
 * 登录/个人信息等通用的
 */

public class CommonDataItemView extends BaseView {
    /**
     * These fields are filled while BaseView's constructor runs; because they have no
     * initializers, those values remain after construction.
     */
    private String nick;
    private String realContent;
    private String defualt;
    private String content;
    private int moreVisib;
    private int lineVisib;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_real_content)
    TextView tvRealContent;
    private int setTextColorHint;
    private int setTextColor;

    public CommonDataItemView(@NonNull Context context) {
        this(context, null);
    }

    public CommonDataItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonDataItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void handleTypedArray(Context context, AttributeSet attrs) {
        // Attributes are read by index into the PersonDataItemView styleable; the arrow and
        // divider codes default to 0, which viewVisibility shows as VISIBLE.
        TypedArray mt = context.obtainStyledAttributes(attrs, R.styleable.PersonDataItemView);
        nick = mt.getString(3);
        defualt = mt.getString(0);
        realContent = mt.getString(4);
        moreVisib = mt.getInt(2, 0);
        lineVisib = mt.getInt(1, 0);
        setTextColorHint = getResources().getColor(R.color.login_data_text_hint);
        setTextColor = getResources().getColor(R.color.gray_color_bg_333333);
        mt.recycle();


    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_data_common_item, this, true);
        ButterKnife.bind(this);
        tvNick.setText(nick);
        // content is never read from attributes, so this first call always shows the placeholder
        // in the hint colour.
        setContent(content);
        setRealContent(realContent);
        viewVisibility(ivArrow, moreVisib);
        viewVisibility(vLine, lineVisib);
    }

    public String getContent() {
        return content;
    }

    /**
     * Empty or null text shows the placeholder and leaves the stored content unchanged, so
     * getContent still returns the previous non-empty value.
     */
    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            this.content = content;
            tvContent.setText(content);
            tvContent.setTextColor(setTextColor);
        } else {
            tvContent.setText(defualt);
            tvContent.setTextColor(setTextColorHint);
        }

    }

    public String getNick() {
        return nick;
    }

    /**
     * Only the field changes; the label on screen is not updated.
     */
    public void setNick(String nick) {
        this.nick = nick;
    }

    public TextView getTvNick() {
        return tvNick;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public ImageView getIvArrow() {
        return ivArrow;
    }

    public View getvLine() {
        return vLine;
    }

    public String getRealContent() {
        return realContent;
    }

    public void setRealContent(String realContent) {
        this.realContent = realContent;
        tvRealContent.setText(realContent);
    }

    public String getDefualt() {
        return defualt;
    }

    /**
     * Takes effect on the next setContent call with empty text; the text currently shown is not
     * changed.
     */
    public void setDefualt(String defualt) {
        this.defualt = defualt;
    }
}
