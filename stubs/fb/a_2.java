// Stand-in for the jzxiang pickerview library's OnDateSetListener (the app names it fb.a_2, with
// onDateSet renamed a): told the picked time, in milliseconds, when the user confirms.
package fb;

import com.jzxiang.pickerview.TimePickerDialog;

public interface a_2 {
    void a(TimePickerDialog timePickerView, long millseconds);
}
