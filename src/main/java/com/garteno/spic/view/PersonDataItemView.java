/*
 * Shows a labeled row with a value text, an arrow and a divider, reading its label, placeholder
 * and visibilities from XML attributes. handleTypedArray fills the fields that initView then
 * pushes into the inflated views, so it must run before initView. setContent is where the value
 * text is written: a non-empty value is shown in the normal color, while an empty one shows the
 * placeholder in the hint color and stores "".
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

public class PersonDataItemView extends BaseView {


    /**
     * Starts as a fixed non-empty string set in the constructor, and holds "" whenever the
     * placeholder is showing.
     */
    private String content;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.v_line)
    View vLine;

    @BindView(R.id.iv_mast)
    View ivMast;
    @BindView(R.id.tv_left)
    View tvLeft;

    private String nick;
    private int lineVisib;
    private int moreVisib;
    private int setTextColor;
    private int setTextColorHint;
    /**
     * Placeholder text shown when content is empty; it is null if the attribute is absent.
     */
    private String defualt;

    public PersonDataItemView(@NonNull Context context) {
        this(context, null);

    }


    public PersonDataItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PersonDataItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        content = "男";
    }

    @Override
    public void handleTypedArray(Context context, AttributeSet attrs) {
        // The indexes below are positions in the R.styleable.PersonDataItemView array, not
        // attribute ids, so reordering the declared attributes changes what each read returns.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PersonDataItemView);
        nick = ta.getString(3);
        defualt = ta.getString(0);
        moreVisib = ta.getInt(2, View.VISIBLE);
        lineVisib = ta.getInt(1, View.VISIBLE);
        // Both colors are resolved here so that setContent can switch between them on every call.
        setTextColorHint =getResources().getColor(R.color.login_data_text_hint);
        setTextColor = getResources().getColor(R.color.gray_color_bg_333333);

        ta.recycle();


    }


    @Override
    public void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this view itself, so binding view binds the
        // fields declared on this class.
        View view = inflater.inflate(R.layout.view_data_item, this, true);
        ButterKnife.bind(view);


        tvNick.setText(nick);
        // Goes through setContent so the initial value gets the same empty/hint handling as later
        // calls.
        setContent(this.content);
        viewVisibility(ivArrow, moreVisib);
        viewVisibility(vLine, lineVisib);

    }


    public String getContent() {
        return content;
    }

    /**
     * Example: setContent(null) stores "" and shows defualt in the hint color, so getContent then
     * returns "" rather than null.
     */
    public void setContent( String content) {
        if(!TextUtils.isEmpty(content)){
            this.content = content ;
            tvContent.setText(this.content);
            tvContent.setTextColor(setTextColor);
        }else{
            this.content = "" ;
            tvContent.setText(defualt);
            tvContent.setTextColor(setTextColorHint);
        }

    }

    public String getNick() {
        return nick;
    }

    /**
     * Only stores the value; tvNick keeps the text it was given in initView.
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

    public String getDefualt() {
        return defualt;
    }

    public View getIvMast() {
        return ivMast;
    }

    /**
     * Replaces the field reference only; the layout itself is not changed.
     */
    public void setIvMast(View ivMast) {
        this.ivMast = ivMast;
    }

    public View getTvLeft() {
        return tvLeft;
    }

    public void setTvLeft(View tvLeft) {
        this.tvLeft = tvLeft;
    }
}
