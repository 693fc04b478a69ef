/*
 * Toggles the class info text between one truncated line and the full text on each click.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.dezhiwkc.clas.ClassInfo_Activity;

public class EllipsizeToggleListener implements View.OnClickListener {
    final ClassInfo_Activity activity;
    /**
     * True while the text is collapsed to one line with an end ellipsis, so the first click
     * expands it.
     */
    Boolean selected;

    public EllipsizeToggleListener(ClassInfo_Activity activity) {
        this.activity = activity;
        selected = true;
    }

    @Override
	public void onClick(View v) {
		// Expanding removes the ellipsis and turns off single-line mode, because setSingleLine
		// receives the flag just set to false.
		if (selected) {
			selected = false;
			ClassInfo_Activity.getInfoTextView(activity).setEllipsize(null); // strip the
													// ellipsize
			ClassInfo_Activity.getInfoTextView(activity).setSingleLine(selected); // show all lines
		} else {
			selected = true;
			ClassInfo_Activity.getInfoTextView(activity).setEllipsize(TextUtils.TruncateAt.END);
			// Collapsing sets the ellipsis back to the end and limits the view to one line.
			ClassInfo_Activity.getInfoTextView(activity).setLines(1);
		}
	}
}
