/*
 * Toggles an EditText between plain and masked text as a CheckBox is checked and unchecked.
 */
package app.ui.binding;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

public class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    private CheckBox checkBox;
    private EditText editText;

    public PasswordVisibilityListener(CheckBox checkBox, EditText editText) {
        this.checkBox = checkBox;
        this.editText = editText;
        // Because the listener registers itself in the constructor, creating the object is all the
        // wiring needed. The field's current mask is left as it is until the box first changes.
        this.checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        if (isChecked) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

}
