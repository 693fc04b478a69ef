/*
 * Purchase button of the free-view-limit dialog built by VideoPlayCallback: sets result 77 on that
 * callback's class-info activity and finishes it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class PurchaseClickListener implements OnClickListener {

	final VideoPlayCallback outer;

	PurchaseClickListener(VideoPlayCallback outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(final DialogInterface arg0, final int arg1) {
		outer.activity.setResult(77);
		outer.activity.finish();
	}
}
