// Stand-in for the jzxiang pickerview library's data.Type enum (the app names it ez.a_2): which
// fields a TimePickerDialog offers. YEAR_MONTH_DAY picks a date.
package ez;

public enum a_2 {
    YEAR_MONTH_DAY
}
