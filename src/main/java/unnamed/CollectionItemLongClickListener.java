/*
 * On a long press of a collection row, shows a cancelable dialog with two actions for that row:
 * the positive button starts the delete-confirmation flow and the negative button starts the
 * download flow, both given the pressed position.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.example.dezhiwkc.FragmentCollection;

public class CollectionItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final FragmentCollection collection;
	
	public CollectionItemLongClickListener(FragmentCollection fragmentCollection) {
		collection = fragmentCollection;
	}
	
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(collection.getActivity());
        builder.setCancelable(true);
        builder.setIcon(android.R.drawable.ic_menu_info_details);
        builder.setMessage("\u8BF7\u60A8\u9009\u62E9\u64CD\u4F5C\u65B9\u5F0F");
        builder.setPositiveButton("\u5220\u9664", new DeleteConfirmDialogListener(this, position));
        builder.setNegativeButton("\u4E0B\u8F7D", new DownloadClickListener(this, position));
        AlertDialog alertdialog = builder.create();
        alertdialog.setCanceledOnTouchOutside(true);
        alertdialog.show();
		// Returning true marks the long press as consumed, so no ordinary item click follows it.
		return true;
	}
	
}
