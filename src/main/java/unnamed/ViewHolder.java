package unnamed;

import android.widget.TextView;

import com.example.dezhiwkc.FragmentMember;

/**
 * Row holder for the sample adapter. The second constructor only forwards to the first; its extra
 * argument is ignored.
 */
public class ViewHolder {
	public TextView text;

	final FragmentMember.SampleAdapter adapter;
	private ViewHolder(FragmentMember.SampleAdapter adapter) {
		this.adapter = adapter;
	}

	public ViewHolder(FragmentMember.SampleAdapter adapter, ViewHolder unused) {
		this(adapter);
	}
}
