/*
 * Broadcast receiver that reloads the fragment's in-progress and finished download lists from the
 * DAO and tells both adapters to redraw, keeping the download screen in step with stored state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.dezhiwkc.FragmentDownload;

public class DownloadRefreshReceiver extends BroadcastReceiver {
	public DownloadRefreshReceiver(FragmentDownload fragmentDownload) {
	    fragment = fragmentDownload;
    }

	@Override
	public void onReceive(Context context, Intent intent) {
		FragmentDownload.setDoingInfos(fragment,FragmentDownload.getDao(fragment).getDoinginfo());
    	FragmentDownload.setDoneInfos(fragment,FragmentDownload.getDao(fragment).getDoneInfos());
    	FragmentDownload.getDoingAdapter(fragment).notifyDataSetChanged();
		FragmentDownload.getDoneAdapter(fragment).notifyDataSetChanged();
	}

	final FragmentDownload fragment;
}
