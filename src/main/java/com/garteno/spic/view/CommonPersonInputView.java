/*
 * Edit row for a single user field: a label, an input box, an optional star marker and top and
 * bottom dividers, set up from CommonPersonInputView attributes. handleTypedArray runs first from
 * BaseView's constructor and stores the texts, visibility codes and two colours. initView then
 * inflates the layout, binds the views and pushes the texts and visibilities into them. Afterwards
 * the getters and setters work only on the stored fields and view references, so no setter changes
 * what is already on screen.
 */
package com.garteno.spic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;

/**
 * 用户信息的编辑
 */

public class CommonPersonInputView extends BaseView {

    /**
     * Star marker, shown or hidden according to starVisibility.
     */
    @BindView(R.id.iv_mast)
    View ivStarMast;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.et_info_input)
    EditText etInfoInput;
    @BindView(R.id.view_head_line)
    View viewHeadLine;
    @BindView(R.id.view_bottom_line)
    View viewBottomLine;
    int headLineVisibility;
    int bottomLineVisibility;
    int tv_textColor;
    int et_textColor;
    /**
     * These fields have no initializer, so the attribute values read in the super constructor
     * are kept after construction, like those of the int fields.
     */
    String leftInfo;
    String etHint;
    String etInfo;
    int starVisibility;

    public CommonPersonInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public CommonPersonInputView(@NonNull Context context) {
        this(context, null);
    }

    public CommonPersonInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void handleTypedArray(Context context, AttributeSet attrs) {
        // Values are read by index from the CommonPersonInputView styleable; a missing string
        // attribute leaves its text null.
        TypedArray ma = context.obtainStyledAttributes(attrs, R.styleable.CommonPersonInputView);
        leftInfo = ma.getString(2);
        etHint = ma.getString(0);
        etInfo = ma.getString(1);
        headLineVisibility = ma.getInt(4, 2);
        bottomLineVisibility = ma.getInt(3, 0);
        starVisibility= ma.getInt(5,1);
        tv_textColor = getResources().getColor(R.color.gray_color_bg_333333);
        et_textColor = getResources().getColor(R.color.gray_color_bg_666666);
        ma.recycle();

    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_data_common_user_id_info, this, true);
        ButterKnife.bind(this);
        tvInfo.setText(leftInfo);
        etInfoInput.setHint(etHint);
        // etInfo fills the box as real text, while etHint shows only when the box is empty.
        etInfoInput.setText(etInfo);
        viewVisibility(viewHeadLine, headLineVisibility);
        viewVisibility(viewBottomLine, bottomLineVisibility);
        viewVisibility(ivStarMast, starVisibility);

        // These store the values the fields already hold, so nothing changes.
        setLeftInfo(leftInfo);
        setEtInfo(etInfo);

    }

    public String getLeftInfo() {
        return leftInfo;
    }

    public void setLeftInfo(String leftInfo) {
        this.leftInfo = leftInfo;
    }

    public String getEtHint() {
        return etHint;
    }

    public void setEtHint(String etHint) {
        this.etHint = etHint;
    }

    /**
     * Returns the value read from XML or last set here, not what the user typed;
     * getEtInfoInput().getText() gives the typed text.
     */
    public String getEtInfo() {
        return etInfo;
    }

    public void setEtInfo(String etInfo) {
        this.etInfo = etInfo;
    }

    public TextView getTvInfo() {
        return tvInfo;
    }

    /**
     * Replaces only the reference held here; the inflated layout and the view on screen stay as
     * they are.
     */
    public void setTvInfo(TextView tvInfo) {
        this.tvInfo = tvInfo;
    }

    public EditText getEtInfoInput() {
        return etInfoInput;
    }

    public void setEtInfoInput(EditText etInfoInput) {
        this.etInfoInput = etInfoInput;
    }

    public View getViewHeadLine() {
        return viewHeadLine;
    }

    public void setViewHeadLine(View viewHeadLine) {
        this.viewHeadLine = viewHeadLine;
    }

    public View getViewBottomLine() {
        return viewBottomLine;
    }

    public void setViewBottomLine(View viewBottomLine) {
        this.viewBottomLine = viewBottomLine;
    }

    public int getHeadLineVisibility() {
        return headLineVisibility;
    }

    public void setHeadLineVisibility(int headLineVisibility) {
        this.headLineVisibility = headLineVisibility;
    }

    public int getBottomLineVisibility() {
        return bottomLineVisibility;
    }

    public void setBottomLineVisibility(int bottomLineVisibility) {
        this.bottomLineVisibility = bottomLineVisibility;
    }

    public int getTv_textColor() {
        return tv_textColor;
    }

    public void setTv_textColor(int tv_textColor) {
        this.tv_textColor = tv_textColor;
    }

    public int getEt_textColor() {
        return et_textColor;
    }

    public void setEt_textColor(int et_textColor) {
        this.et_textColor = et_textColor;
    }
}
