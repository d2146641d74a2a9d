// Stand-in for the jzxiang pickerview library's data.Type enum: which fields a TimePickerDialog
// offers. YEAR_MONTH_DAY picks a date.
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY
}
