/*
 * Spinner selection listener whose two callbacks are empty, so choosing an item has no immediate
 * effect. RegisterSubmitListener reads the grade spinner's selected item itself at submit time.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.example.dezhiwkc.login.RegisterActivity;

public class EmptySpinnerListener implements AdapterView.OnItemSelectedListener {

    final RegisterActivity registerActivity;

    public EmptySpinnerListener(RegisterActivity registerActivity) {
        this.registerActivity = registerActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
