/*
 * Dialog button listener for the free-viewing-limit prompt: on click, casts the collection
 * fragment's activity to MainActivity and calls its ToMember.
 */
package unnamed;

import android.content.DialogInterface;

import com.example.dezhiwkc.MainActivity;

class BuyMemberClickListener implements DialogInterface.OnClickListener {
	BuyMemberClickListener(CollectionPlayCallback collectionPlayCallback) {
		this.owner = collectionPlayCallback;
	}

	final CollectionPlayCallback owner;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((MainActivity) owner.fragment.getActivity()).ToMember();
	}
}
