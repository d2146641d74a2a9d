/*
 * Shows one labelled row: a title, a content text that falls back to a placeholder in hint color
 * when empty, an optional arrow and an optional divider line. handleTypedArray reads the title,
 * placeholder and two visibility flags from XML attributes and resolves both text colors. initView
 * then inflates the layout, binds the views and applies those values, so handleTypedArray has to
 * run before it. setContent is how the displayed content changes afterwards.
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

public class TaskPublicItemView extends BaseView {
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.v_line)
    View vLine;
    private String nick;
    private String defualt;
    private String content;
    /**
     * 是否显示向右箭头
     */
    private int moreVisib;
    private int lineVisib;
    /**
     * Color for real content; setTextColorHint is used instead whenever the placeholder is shown.
     */
    private int setTextColor;
    private int setTextColorHint;

    public TaskPublicItemView(@NonNull Context context) {
        this(context, null);
    }

    public TaskPublicItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskPublicItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void handleTypedArray(Context context, AttributeSet attrs) {
        // Values are fetched by position within the PersonDataItemView attribute array, so these
        // indices follow that styleable's declared order; absent visibility flags default to 0,
        // which is View.VISIBLE.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonDataItemView);
        nick = typedArray.getString(3);
        defualt = typedArray.getString(0);
        moreVisib = typedArray.getInt(2, 0);
        lineVisib = typedArray.getInt(1, 0);
        setTextColorHint = getResources().getColor(R.color.login_data_text_hint);
        setTextColor = getResources().getColor(R.color.gray_color_bg_333333);
        typedArray.recycle();
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_task_public, this, true);
        // inflate with attachToRoot true returns this view itself, so binding it fills the
        // annotated fields of this class.
        ButterKnife.bind(view);
        tvNick.setText(nick);
        // content is still null at this point, so the row starts out showing the placeholder in
        // hint color.
        setContent(content);
        viewVisibility(ivArrow,moreVisib);
        viewVisibility(vLine,lineVisib);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // A null or empty value leaves the stored content as it was and only switches the display
        // to the placeholder.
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

    public String getDefualt() {
        return defualt;
    }

    public void setDefualt(String defualt) {
        this.defualt = defualt;
    }
}
