/*
 * Row with a title, intro, content text, a checkbox and an arrow, configured from
 * TaskPublicCheckBoxView attributes. handleTypedArray stores the values in fields, and initView
 * binds the views and pushes every field through its setter, so the attributes must be read first.
 * After that, the same setters update the row.
 */
package com.garteno.spic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garteno.spic.R;

public class TaskPublicCheckBoxView extends BaseView {

  @BindView(R.id.tv_title)
  TextView tvTitle;

  @BindView(R.id.tv_intro)
  TextView tvIntro;

  @BindView(R.id.tv_content)
  TextView tvContent;

  @BindView(R.id.acpb_checkbox)
  AppCompatCheckBox acpbCheckbox;

  @BindView(R.id.iv_arrow)
  ImageView ivArrow;

  View view;
  int arrowVisil ;
  int lineVisil ;
  int checkboxVisi ;
  String title ;
  String intro ;
  String content ;
  /**
   * Defaults to true when the attribute is absent.
   */
  boolean checkbox ;

  public TaskPublicCheckBoxView(@NonNull Context context) {
    this(context, null);
  }

  public TaskPublicCheckBoxView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TaskPublicCheckBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void initView(Context context, AttributeSet attrs) {

    LayoutInflater from = LayoutInflater.from(context);
    view = from.inflate(R.layout.view_common_task_public, this, true);

    // Binds this as the target, with view as the root of the lookups.
    ButterKnife.bind(this,view);

    setTitle(title);
    setIntro(intro);
    setContent(content);
    setCheckbox(checkbox);
    setArrowVisil(arrowVisil);
    setLineVisil(lineVisil);
    // setLineVisil only stores its value, because no line view is bound in this class.
    setCheckboxVisi(checkboxVisi);
  }

  @Override
  public void handleTypedArray(Context context, AttributeSet attrs) {
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TaskPublicCheckBoxView);
    // The indexes are positions in the R.styleable.TaskPublicCheckBoxView array, not attribute
    // ids.
    title = ta.getString(6);
    intro = ta.getString(3);
    content = ta.getString(5);
    checkbox = ta.getBoolean(1,true);
    arrowVisil = ta.getInt(0, View.VISIBLE);
    lineVisil = ta.getInt(4, View.VISIBLE);
    checkboxVisi = ta.getInt(2, View.VISIBLE);
    ta.recycle();
  }



  public AppCompatCheckBox getAcpbCheckbox() {
    return acpbCheckbox;
  }

  public TextView getTvTitle() {
    return tvTitle;
  }

  public TextView getTvIntro() {
    return tvIntro;
  }

  public TextView getTvContent() {
    return tvContent;
  }

  public ImageView getIvArrow() {
    return ivArrow;
  }

  public View getView() {
    return view;
  }

  public void setView(View view) {
    this.view = view;
  }


  public int getArrowVisil() {
    return arrowVisil;
  }

  public void setArrowVisil(int arrowVisil) {
    this.arrowVisil = arrowVisil;
    // Stores the value and applies it to the arrow through BaseView's viewVisibility.
    viewVisibility(ivArrow,arrowVisil);
  }

  public int getLineVisil() {
    return lineVisil;
  }

  public void setLineVisil(int lineVisil) {
    // Stored only: getLineVisil returns it, but no view changes.
    this.lineVisil = lineVisil;
  }

  public int getCheckboxVisi() {
    return checkboxVisi;
  }

  public void setCheckboxVisi(int checkboxVisi) {
    this.checkboxVisi = checkboxVisi;
    viewVisibility(acpbCheckbox,checkboxVisi);
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    // Null or empty input is ignored, so the previous text and field stay and a title cannot be
    // cleared through this setter; setIntro and setContent behave the same way.
    if(TextUtils.isEmpty(title)){
      return;
    }
    this.title = title;
    tvTitle.setText(title);
  }

  public String getIntro() {
    return intro;
  }

  public void setIntro(String intro) {
    if(TextUtils.isEmpty(intro)){
      return;
    }
    this.intro = intro;

    tvIntro.setText(intro);
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    if(TextUtils.isEmpty(content)){
      return;
    }
    this.content = content;

    tvContent.setText(content);
  }

  /**
   * Returns the last value from the attributes or from setCheckbox; it is not read back from
   * acpbCheckbox.
   */
  public boolean isCheckbox() {
    return checkbox;
  }

  public void setCheckbox(boolean checkbox) {

    this.checkbox = checkbox;
    acpbCheckbox.setChecked(checkbox);
  }


}
