/*
 * Button handler for the free-viewing-limit dialog built by PlayAddressCallback; it follows the
 * parent chain back to the hosting activity and calls ToMember on it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.example.dezhiwkc.MainActivity;

class BuyMemberDialogListener implements OnClickListener {
	
	final PlayAddressCallback parent;
	
	BuyMemberDialogListener(PlayAddressCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((MainActivity) parent.parent.adapter.classList.getActivity()).ToMember();
	}
}
