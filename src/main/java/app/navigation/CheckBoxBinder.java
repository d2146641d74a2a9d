/*
 * Hands a check box and a text field to a newly built PasswordVisibilityListener, keeping no
 * reference to it.
 */
package app.navigation;

import android.widget.CheckBox;
import android.widget.EditText;

import app.ui.binding.PasswordVisibilityListener;

public class CheckBoxBinder {

    public static void bindCheckBoxToEditText(CheckBox checkBox, EditText editText) {
        new PasswordVisibilityListener(checkBox, editText);
    }

}
