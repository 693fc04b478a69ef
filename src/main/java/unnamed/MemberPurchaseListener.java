/*
 * Positive button of the not-a-member download dialog. It reaches the hosting activity through the
 * parent listener's adapter and calls ToMember, which requires that activity to be a MainActivity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.example.dezhiwkc.MainActivity;

class MemberPurchaseListener implements OnClickListener {
	
	final ClassDownloadClickListener parent;
	
	MemberPurchaseListener(ClassDownloadClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((MainActivity) parent.adapter.classList.getActivity()).ToMember();
	}
}
