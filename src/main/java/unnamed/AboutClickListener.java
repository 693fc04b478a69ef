/*
 * Click listener for the settings fragment that starts About_Activity, using the fragment's host
 * activity as the intent's context while the fragment itself launches the new screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.example.dezhiwkc.FragmentSettings;
import com.example.dezhiwkc.user.About_Activity;

public class AboutClickListener implements View.OnClickListener {
    final FragmentSettings fragment;

    public AboutClickListener(FragmentSettings fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View arg0) {
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), About_Activity.class));
    }
}
