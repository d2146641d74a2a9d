/*
 * Builds a user label for the view_name_main layout from an avatar, a level badge and a name, set
 * up from the UserNameView XML attributes and through chainable setters. handleTypedArray stores
 * attribute values in the package fields; initView then inflates the layout, locates the four
 * child views and replays the stored values through the public setters, so the attributes have to
 * be read first. Every setter returns this, and the size setters ignore zero or negative input,
 * leaving the layout's dimensions in place.
 */
package com.garteno.spic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garteno.spic.R;

public class UserNameViewMain extends BaseView {
    private ImageView head;
    private ImageView sign;
    private RelativeLayout rl_user_head_and_sign;
    private TextView name;

    /**
     * Starting values when no attribute is given; a size of -1 is skipped by its setter, so the
     * layout's size is kept.
     */
    String userName = "";
    int nameTextColor = getResources().getColor(R.color.gray_color_bg_333333);
    int defualt = getResources().getColor(R.color.gray_color_bg_333333);
    int nameTextSize = -1;
    int nameVisibility = View.VISIBLE;

    //头像
    int headWidth = -1;
    int headHight = -1;
    int headVisibility = View.VISIBLE;

    //标签
    int signLevel = 0;
    int signWidth = -1;
    int signHight = -1;
    int signVisibility = View.VISIBLE;

    public UserNameViewMain(@NonNull Context context) {
        this(context, null);
    }

    public UserNameViewMain(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserNameViewMain(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_name_main, this, true);
        head = (ImageView) view.findViewById(R.id.iv_user_head);
        rl_user_head_and_sign = (RelativeLayout) view.findViewById(R.id.rl_user_head_and_sign);
        sign = (ImageView) view.findViewById(R.id.iv_user_sign);
        name = (TextView) view.findViewById(R.id.tv_user_name);
        setHeadWidth(headWidth);
        setSignWidth(signWidth);
        setHeadVisibility(headVisibility);
        setSignVisibility(signVisibility);
        setNameVisibility(nameVisibility);
        setUserName(userName);
        setNameTextSize(nameTextSize);
        name.setTextColor(nameTextColor);
        // Build time always picks from the student badge set; setSignLevel with isTeacher true
        // switches it later.
        setSignLevel(signLevel, false);
    }

    @Override
    public void handleTypedArray(Context context, AttributeSet attrs) {
        // Attributes come from the UserNameView styleable and are read by array position, so the
        // indices follow its declared order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserNameView);
        // A missing attribute yields null here, which setUserName ignores.
        userName = typedArray.getString(10);
        // Name and head entries default to the current field values; sign entries default to 0, so
        // without attributes the badge is visible (View.VISIBLE is 0) and keeps its layout size.
        nameTextColor = typedArray.getColor(3, nameTextColor);
        nameTextSize = typedArray.getDimensionPixelSize(4, nameTextSize);
        nameVisibility = typedArray.getInt(5, nameVisibility);
        headWidth = typedArray.getDimensionPixelSize(2, headWidth);
        headHight = typedArray.getDimensionPixelSize(0, headHight);
        headVisibility = typedArray.getInt(1, headVisibility);
        signLevel = typedArray.getInt(6, 0);
        signWidth = typedArray.getDimensionPixelSize(9, 0);
        signHight = typedArray.getDimensionPixelSize(7, 0);
        signVisibility = typedArray.getInt(8, 0);
        typedArray.recycle();
    }

    public ImageView getHead() {
        return head;
    }

    public ImageView getSign() {
        return sign;
    }

    public TextView getName() {
        return name;
    }

    public UserNameViewMain setUserName(String userName) {
        // Null and "" are both treated as empty, so neither replaces text already displayed.
        if (TextUtils.isEmpty(userName)) {
            return this;
        }
        this.name.setText(userName);
        return this;
    }

    public UserNameViewMain setNameTextColor(@ColorInt int nameTextColor) {
        name.setTextColor(nameTextColor);
        return this;
    }

    public UserNameViewMain setNameTextSize(int nameTextSize) {
        // Pixel units match the getDimensionPixelSize reading; a 14dp attribute at density 3.0
        // arrives as 42 and is applied as 42px.
        if (nameTextSize > 0)
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
        return this;
    }

    public UserNameViewMain setNameVisibility(int nameVisibility) {
        viewVisibility(name, nameVisibility);
        return this;
    }

    public UserNameViewMain setHeadWidth(int headWidth) {
        if (headWidth <= 0) {
            return this;
        }
        // The cast assumes head's parent is a RelativeLayout; both sides take headWidth, so 48
        // yields a 48x48 avatar.
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) head.getLayoutParams();
        layoutParams2.width = headWidth;
        layoutParams2.height = headWidth;
        head.setLayoutParams(layoutParams2);
        return this;
    }

    public UserNameViewMain setHeadVisibility(int headVisibility) {
        // Targets the rl_user_head_and_sign container, not the head image alone.
        viewVisibility(rl_user_head_and_sign, headVisibility);
        return this;
    }

    /**
     * Teacher levels map to badges 0 to 2 and student levels to 0 to 7; out-of-range levels show
     * that set's level 0 badge, so (3, true) gives teacher_0 and (3, false) gives student_3.
     */
    public UserNameViewMain setSignLevel(int signLevel, boolean isTeacher) {
        if (isTeacher) {
            switch (signLevel) {
                case 0:
                    sign.setImageResource(R.mipmap.teacher_0);
                    break;
                case 1:
                    sign.setImageResource(R.mipmap.teacher_1);
                    break;
                case 2:
                    sign.setImageResource(R.mipmap.teacher_2);
                    break;
                default:
                    sign.setImageResource(R.mipmap.teacher_0);
                    break;
            }
        } else {
            switch (signLevel) {
                case 0:
                    sign.setImageResource(R.mipmap.student_0);
                    break;
                case 1:
                    sign.setImageResource(R.mipmap.student_1);
                    break;
                case 2:
                    sign.setImageResource(R.mipmap.student_2);
                    break;
                case 3:
                    sign.setImageResource(R.mipmap.student_3);
                    break;
                case 4:
                    sign.setImageResource(R.mipmap.student_4);
                    break;
                case 5:
                    sign.setImageResource(R.mipmap.student_5);
                    break;
                case 6:
                    sign.setImageResource(R.mipmap.student_6);
                    break;
                case 7:
                    sign.setImageResource(R.mipmap.student_7);
                    break;
                default:
                    sign.setImageResource(R.mipmap.student_0);
                    break;
            }
        }
        return this;
    }

    public UserNameViewMain setSignWidth(int signHight) {
        if (signHight <= 0) {
            return this;
        }
        // Works on the base LayoutParams type, so any parent layout is accepted; the argument
        // becomes both width and height, e.g. 20 gives a 20x20 badge.
        ViewGroup.LayoutParams layoutParams2 = sign.getLayoutParams();
        layoutParams2.width = signHight;
        layoutParams2.height = signHight;
        sign.setLayoutParams(layoutParams2);
        return this;
    }

    public UserNameViewMain setSignVisibility(int signVisibility) {
        viewVisibility(sign, signVisibility);
        return this;
    }


}
