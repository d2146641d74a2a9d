/*
 * Wraps a year-month-day wheel picker dialog from the pickerview library for an AppCompatActivity.
 * Each constructor builds one picker whose confirm callback formats the chosen time as yyyy-MM-dd
 * and passes it to a TimeSelectListener, and whose cancel callback forwards the view to a
 * CancelConfirmListener. Listeners are read when the callbacks fire, so they can be set before or
 * after construction, but must be set before the user acts. show() adds the picker to the
 * activity's support fragment manager under a fixed tag.
 */
package com.garteno.spic.view.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.garteno.spic.R;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DatePickerHelper {

    /**
     * Fragment tag used each time the picker is shown.
     */
    private final String fragmentTag = "year_month_day";
    private AppCompatActivity activity;
    private String result;
    TimePickerDialog pickerDialog;
    FragmentManager fragmentManager;
    TimeSelectListener timeListener;
    CancelConfirmListener cancelListener;
    /**
     * Uses Locale.US so digits stay ASCII whatever the device language. It formats in the device's
     * default time zone.
     */
    SimpleDateFormat dateFormat;

    public DatePickerHelper(@NonNull Activity activity) {
        this(activity, true);
    }

    public DatePickerHelper(@NonNull Activity activity, boolean isCyclic) {
        // A plain Activity that is not an AppCompatActivity makes this cast throw
        // ClassCastException.
        this.activity = (AppCompatActivity) activity;
        fragmentManager = this.activity.getSupportFragmentManager();

        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Builds the dialog once; it is reused by every show() call.
        pickerDialog = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextSize(15)
                .setCyclic(isCyclic)
                .setCancelListener(view -> {
                    if (cancelListener != null) {
                        cancelListener.onCancelConfirm(view);
                    }
                })
                .setThemeColor(activity.getResources().getColor(R.color.main_color))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        if (timeListener != null) {
                            // The picked time arrives in milliseconds and reaches listeners only
                            // as a formatted date string.
                            timeListener.toClikeConfirm(formatDate(millseconds));
                        }
                    }
                })
                .build();
    }

    /**
     * Same picker, but starts at defaultTime and leaves cyclic wheels at the library's default.
     */
    public DatePickerHelper(@NonNull Activity activity, long defaultTime) {
        this.activity = (AppCompatActivity) activity;
        if (this.activity != null) {
            fragmentManager = this.activity.getSupportFragmentManager();
        }

        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        pickerDialog = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextSize(15)
                .setCurrentMillseconds(defaultTime)
                .setCancelListener(view -> {
                    if (cancelListener != null) {
                        cancelListener.onCancelConfirm(view);
                    }
                })
                .setThemeColor(activity.getResources().getColor(R.color.main_color))
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        if (timeListener != null) {
                            timeListener.toClikeConfirm(formatDate(millseconds));
                        }
                    }
                })
                .build();
    }

    /**
     * Keeps only the date part: 86400000 ms in UTC becomes "1970-01-02", and any time of day is
     * dropped.
     */
    public String formatDate(long millseconds) {
        Date date = new Date(millseconds);
        return dateFormat.format(date);
    }

    public void show() {
        pickerDialog.show(fragmentManager, fragmentTag);
    }

    /** Same as show. */
    public void showPicker() {
        show();
    }

    private void onResultReady() {

    }

    public void setListener(TimeSelectListener listener) {
        this.timeListener = listener;
    }

    public void setCancelListener(CancelConfirmListener listener){
        cancelListener = listener;
    }

    /**
     * Stores the value; onResultReady is called only for a non-empty string.
     */
    public void setResult(String result){
        this.result = result;
        if(!TextUtils.isEmpty(result)){
            onResultReady();
        }
    }

    /**
     * Changes the title on the prebuilt picker, so call it before show().
     */
    public void setTitle(String title){
        pickerDialog.setTitle(title);
    }

    public interface TimeSelectListener {
        void toClikeConfirm(String time);
    }

    public interface CancelConfirmListener {
        void onCancelConfirm(View view);
    }
}
