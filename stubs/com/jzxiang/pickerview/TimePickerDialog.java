// Stand-in for the jzxiang pickerview library's TimePickerDialog: a dialog fragment with a bar
// (cancel, title, confirm) over year, month and day wheels. Confirm reports the picked day (at
// 00:00 local time) to the OnDateSetListener and closes; cancel tells the cancel listener and
// closes. Built with the nested Builder.
package com.jzxiang.pickerview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private Type type = Type.YEAR_MONTH_DAY;
    /**
     * Here only the cancel and confirm texts use this size, while the pickerview library applies
     * it to the wheel items.
     */
    private int textSizeSp = 16;
    private boolean cyclic = true;
    private long currentMillis = System.currentTimeMillis();
    private View.OnClickListener cancelListener;
    private int themeColor = 0xFF3F9AF5;
    private OnDateSetListener callback;
    private String title = "";
    private TextView titleView;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        if (titleView != null) {
            titleView.setText(this.title);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(android.R.string.cancel);
        titleView = new TextView(getContext());
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        TextView sure = barText(android.R.string.ok);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(sure);
        root.addView(bar);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentMillis);
        LinearLayout wheels = new LinearLayout(getContext());
        year = wheel(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR) + 100, calendar.get(Calendar.YEAR));
        month = wheel(1, 12, calendar.get(Calendar.MONTH) + 1);
        day = wheel(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener fixDays = (picker, oldVal, newVal) -> fitDays();
        year.setOnValueChangedListener(fixDays);
        month.setOnValueChangedListener(fixDays);
        if (type == Type.YEAR_MONTH_DAY) {
            for (NumberPicker picker : new NumberPicker[]{year, month, day}) {
                wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        root.addView(wheels);

        cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismiss();
        });
        sure.setOnClickListener(v -> {
            if (callback != null) {
                callback.onDateSet(this, pickedMillis());
            }
            dismiss();
        });
        return root;
    }

    private TextView barText(int textRes) {
        TextView text = new TextView(getContext());
        text.setText(textRes);
        text.setTextColor(themeColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        return text;
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(cyclic);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    /** Keeps the day wheel within the days of the picked month. */
    private void fitDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (day.getValue() > max) {
            day.setValue(max);
        }
        day.setMaxValue(max);
        day.setWrapSelectorWheel(cyclic);
    }

    private long pickedMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, day.getValue(), 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setWheelItemTextSize(int textSizeSp) {
            dialog.textSizeSp = textSizeSp;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            dialog.cyclic = cyclic;
            return this;
        }

        public Builder setCurrentMillseconds(long currentMillis) {
            dialog.currentMillis = currentMillis;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener cancelListener) {
            dialog.cancelListener = cancelListener;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            dialog.themeColor = themeColor;
            return this;
        }

        public Builder setCallBack(OnDateSetListener callback) {
            dialog.callback = callback;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
