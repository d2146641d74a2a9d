package com.garteno.spic.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garteno.spic.R;
import com.garteno.spic.unity.user.EduList;
import com.garteno.spic.view.dialog.DatePickerHelper;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Rows of the education form (login_data_edu_item). Each row edits its EduList in place, so the
 * screen reads what was typed from getData(). School, level and major are typed; the two dates are
 * picked with DatePickerHelper as yyyy-MM-dd. The delete button is a child click, which the screen
 * answers by removing the row.
 */
public class LoginEduAdapter extends BaseAdapter<EduList> {
    /** The host screen; DatePickerHelper shows its picker on it. */
    Activity activity;

    public LoginEduAdapter(Activity activity) {
        super(R.layout.login_data_edu_item);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final EduList item) {
        bindText((EditText) helper.getView(R.id.et_school), item.getSchoolName(), new FieldSetter() {
            @Override
            public void set(String text) {
                item.setSchoolName(text);
            }
        });
        bindText((EditText) helper.getView(R.id.et_edu), item.getEducationLevel(), new FieldSetter() {
            @Override
            public void set(String text) {
                item.setEducationLevel(text);
            }
        });
        bindText((EditText) helper.getView(R.id.et_tec), item.getMajor(), new FieldSetter() {
            @Override
            public void set(String text) {
                item.setMajor(text);
            }
        });
        bindDate(activity, (TextView) helper.getView(R.id.tv_start), item.getBeginDate(), new FieldSetter() {
            @Override
            public void set(String text) {
                item.setBeginDate(text);
            }
        });
        bindDate(activity, (TextView) helper.getView(R.id.tv_end), item.getEndDate(), new FieldSetter() {
            @Override
            public void set(String text) {
                item.setEndDate(text);
            }
        });
        helper.addOnClickListener(R.id.tv_delete);
    }

    /** Writes one field of a row's item. */
    interface FieldSetter {
        void set(String text);
    }

    /**
     * Shows the value and writes every edit back through setter. A recycled row's previous watcher
     * (kept as the view's tag) is removed first, so it no longer writes into the old item.
     */
    static void bindText(EditText editText, String value, final FieldSetter setter) {
        Object old = editText.getTag();
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.setText(value);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setter.set(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    /** Shows the date; a tap opens the date picker and the picked date is shown and written back. */
    static void bindDate(final Activity activity, final TextView textView, String value, final FieldSetter setter) {
        textView.setText(value);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerHelper picker = new DatePickerHelper(activity);
                picker.setResult(textView.getText().toString());
                picker.setListener(new DatePickerHelper.TimeSelectListener() {
                    @Override
                    public void toClikeConfirm(String time) {
                        setter.set(time);
                        textView.setText(time);
                    }
                });
                picker.show();
            }
        });
    }
}
