package unnamed;

import android.widget.TextView;

import com.example.dezhiwkc.FragmentMember;

/**
 * Row holder for the sample adapter.
 */
public class ViewHolder {
	public TextView text;

	final FragmentMember.SampleAdapter adapter;
	public ViewHolder(FragmentMember.SampleAdapter adapter) {
		this.adapter = adapter;
	}
}
