/*
 * View holder for rows of FragmentCollection.SampleAdapter, holding three text views plus the
 * adapter that created it.
 */
package unnamed;

import android.widget.TextView;

import com.example.dezhiwkc.FragmentCollection;

public class SampleViewHolder {
	public SampleViewHolder(FragmentCollection.SampleAdapter sampleAdapter) {
	    super();
	    adapter = sampleAdapter;
    }

	public TextView firstText;
	public TextView secondText;
	public TextView thirdText;
	final FragmentCollection.SampleAdapter adapter;
}
