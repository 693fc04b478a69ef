/*
 * After confirmation, deletes the collection entry at the stored position, reloads the whole list
 * from the fragment's store, rebuilds the adapter from it and shows a toast. Each row is a
 * TextTriple of the grade and subject preference values wrapped in two marker characters, the
 * class name and the teacher name.
 */
package unnamed;

import android.content.DialogInterface;

import com.example.dezhiwkc.FragmentCollection;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.TispToastFactory;

class DeleteCollectionListener implements
		DialogInterface.OnClickListener {
	final DeleteConfirmDialogListener outer;
	private final int position;

	DeleteCollectionListener(DeleteConfirmDialogListener listener,
			int position) {
		outer = listener;
		this.position = position;
	}

	public void onClick(DialogInterface dialog, int which) {
		// The video id comes from the list as it stood before deletion, so the position must still
		// match the row that was long-pressed.
		FragmentCollection.getDao(outer.outer.collection)
				.delCollection(
						FragmentCollection.getCollectionList(outer.outer.collection).get(position).getVideoid());
		FragmentCollection.setCollectionList(outer.outer.collection, FragmentCollection.getDao(outer.outer.collection)
				.getCollectionList());
		// Clearing and refilling keeps adapter rows index for index with the new list, which later
		// long-press positions rely on.
		FragmentCollection.getAdapter(outer.outer.collection).clear();
		for (int j = 0; j < FragmentCollection.getCollectionList(outer.outer.collection).size(); j++) {
			FragmentCollection.setSelectedInfo(outer.outer.collection, FragmentCollection
					.getCollectionList(outer.outer.collection).get(j));
			FragmentCollection.getAdapter(outer.outer.collection).add(
					new TextTriple(outer.outer.collection, "\u3010"
							+ MyUtil.getPreference(
									outer.outer.collection.getActivity(), FragmentCollection.getSelectedInfo(outer.outer.collection)
											.getGrade())
							+ MyUtil.getPreference(
									outer.outer.collection.getActivity(), FragmentCollection.getSelectedInfo(outer.outer.collection)
											.getSubject())
							+ "\u3011", FragmentCollection.getSelectedInfo(outer.outer.collection)
							.getClassName(), FragmentCollection.getSelectedInfo(outer.outer.collection)
							.getTeacherName()));
			FragmentCollection.getAdapter(outer.outer.collection)
					.notifyDataSetChanged();
		}
		TispToastFactory.getToast(outer.outer.collection.getActivity(),
				"\u5220\u9664\u6210\u529F!").show();

	}
}
