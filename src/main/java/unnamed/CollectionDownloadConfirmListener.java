package unnamed;

import android.content.DialogInterface;

import com.example.dezhiwkc.FragmentCollection;

/**
 * OK button of the no-wifi download question: the collection fragment downloads the entry at the
 * stored list position.
 */
class CollectionDownloadConfirmListener implements DialogInterface.OnClickListener {
	/**
	 * The collection fragment is reached through the owner's outer object, not held here.
	 */
	final DownloadClickListener owner;
	CollectionDownloadConfirmListener(DownloadClickListener owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The position is fixed at construction, so it must still index the same collection entry
		// when clicked.
		FragmentCollection.downloadVideo(owner.outer.collection, position);
	}

	private final int position;
}
