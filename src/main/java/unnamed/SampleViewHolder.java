package unnamed;

import android.widget.TextView;

import com.example.dezhiwkc.FragmentCollection;

/**
 * Cached row views for the collection adapter so a reused row needs no repeated lookups.
 */
public class SampleViewHolder {
	private SampleViewHolder(FragmentCollection.SampleAdapter sampleAdapter) {
	    super();
	    adapter = sampleAdapter;
    }

	/**
	 * The second argument is ignored; it only selects this public constructor.
	 */
	public SampleViewHolder(FragmentCollection.SampleAdapter sampleAdapter,
            SampleViewHolder sampleViewHolder) {
	    this(sampleAdapter);
    }

	public TextView firstText;
	public TextView secondText;
	public TextView thirdText;
	final FragmentCollection.SampleAdapter adapter;
}
