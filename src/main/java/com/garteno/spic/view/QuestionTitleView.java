/*
 * Title bar with a title, a "more" label with an arrow, and a divider line, configured from
 * MianTitleView attributes. The constructor reads the attributes into fields and then inflates, so
 * initView sees the parsed values. The chained setters change the live views afterwards and need
 * initView to have run.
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

public class QuestionTitleView extends BaseView {

  private TextView titileView;
  private TextView titleMore;
  private View lineH;

  /**
   * Shared by ivArrow and llTitleContent, so one attribute hides or shows both.
   */
  int viewmiantitleMoreVisibility = View.VISIBLE;
  ImageView ivArrow;

  int viewmiantitleLineVisibility = View.VISIBLE;
  /**
   * -1 means no icon; initView applies only a positive resource id.
   */
  int morebackgroud = -1;
  /**
   * Only moreText gets the initializer; text starts null and is filled from the attributes.
   */
  String text, moreText = "更多";
  private LinearLayout llTitleContent;

  public QuestionTitleView(@NonNull Context context) {
    this(context,null);
  }

  public QuestionTitleView(Context context, AttributeSet attrs) {
    this(context, attrs,0);
  }

  public QuestionTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // These explicit calls set this class's fields before inflating; initView then clears any
    // earlier inflation.
    handleTypedArray(context, attrs);
    initView(context, attrs);

  }

  @Override
  public void initView(Context context, AttributeSet attrs) {
    removeAllViews(); // the constructor inflates again once the fields hold their values
    LayoutInflater from = LayoutInflater.from(context);
    View inflate = from.inflate(R.layout.question_view_title,this,true);

    titileView = ((TextView) inflate.findViewById(R.id.tv_title_text));
    titleMore = ((TextView) inflate.findViewById(R.id.tv_title_more));
    ivArrow = (ImageView) inflate.findViewById(R.id.iv_arrow);
    llTitleContent = ((LinearLayout) inflate.findViewById(R.id.ll_title_content));
    lineH = inflate.findViewById(R.id.line_h);
    titileView.setText(text);
    titleMore.setText(moreText);
    viewVisibility(lineH,viewmiantitleLineVisibility);
    viewVisibility(ivArrow,viewmiantitleMoreVisibility);
    viewVisibility(llTitleContent,viewmiantitleMoreVisibility);
    if(morebackgroud>0)setMorebackgroud(morebackgroud);
  }

  @Override
  public void handleTypedArray(Context context, AttributeSet attrs) {
    TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.MianTitleView);

    String titleMore_text = ta.getString(2);
    // A missing or empty attribute keeps the default label instead of blanking it.
    if(!TextUtils.isEmpty(titleMore_text)) moreText = titleMore_text;
    text = ta.getString(5);
    viewmiantitleMoreVisibility = ta.getInt(3,viewmiantitleMoreVisibility);

    viewmiantitleLineVisibility = ta.getInt(0,viewmiantitleLineVisibility);
    // getResourceId keeps -1 when the attribute is absent.
    morebackgroud = ta.getResourceId(1,morebackgroud);
    ta.recycle();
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


  public QuestionTitleView setTitileView(String s) {
   // Changes the shown text only; the text field keeps the attribute value.
   this.titileView.setText(s);
   return this;
  }

  public QuestionTitleView setTitleMore(String s) {
    this.titleMore.setText(s);
    return this;
  }

  public QuestionTitleView setLineHVisibility(int view) {
     viewVisibility(lineH,view);
    return this;
  }

  public QuestionTitleView setLlTitleContentVisibility(int view) {
     viewVisibility(llTitleContent,view);
    return this;
  }
  /**
   * Accepts any id, without the positive check that initView makes.
   */
  public QuestionTitleView setMorebackgroud(int view) {
     this.morebackgroud = view;
    // The id is stored and applied to the arrow's image.
    ivArrow.setImageResource(view);
    return this;
  }

}
