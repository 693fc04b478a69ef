package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.example.dezhiwkc.FragmentCollection;

/**
 * Tapping a collection entry plays it: the fragment asks for its play address.
 */
public class CollectionItemClickListener implements AdapterView.OnItemClickListener {
	final FragmentCollection collection;

	public CollectionItemClickListener(FragmentCollection fragmentCollection) {
		collection = fragmentCollection;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position is passed on unchanged, so it must index the fragment's collection list in
		// list order.
		FragmentCollection.playVideo(collection, position);
	}
}
