// Stand-in for the jzxiang pickerview library's OnDateSetListener: told the picked time, in
// milliseconds, when the user confirms.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
