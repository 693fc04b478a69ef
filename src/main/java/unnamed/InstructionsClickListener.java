/*
 * Opens Instructions_Activity when the bound view is tapped, using the package fragment's activity
 * as the Intent context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.dezhiwkc.FragmentMyPackage;
import com.example.dezhiwkc.Instructions_Activity;

public class InstructionsClickListener implements View.OnClickListener {
	
	final FragmentMyPackage fragment;

	public InstructionsClickListener(FragmentMyPackage fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.startActivity(new Intent(fragment.getActivity(), Instructions_Activity.class));
	}

}
