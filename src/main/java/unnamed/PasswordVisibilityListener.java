/*
 * Checkbox handler that shows or masks the login screen's password field. Checking the box
 * switches the input type to a visible password, and unchecking it switches back to a masked one.
 * In both cases the caret is then moved to the end of the text.
 */
package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.widget.CompoundButton;

import com.example.dezhiwkc.login.LoginActivity;

public class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity activity;

    public PasswordVisibilityListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            LoginActivity.getPasswordField(activity).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            Editable etable = LoginActivity.getPasswordField(activity).getText();
            // Setting both selection ends to the length puts the caret after the last character,
            // for example at position 6 for a six-character password.
            Selection.setSelection(etable, etable.length());
        } else {
            LoginActivity.getPasswordField(activity).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            Editable etable = LoginActivity.getPasswordField(activity).getText();
            Selection.setSelection(etable, etable.length());
        }
    }
}
