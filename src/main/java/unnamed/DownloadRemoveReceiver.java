/*
 * Broadcast receiver that drops the video id in the "wait" extra from the fragment's waiting set,
 * so its row leaves the disabled waiting look, then reloads both download lists from the DAO and
 * redraws both adapters.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.dezhiwkc.FragmentDownload;

public class DownloadRemoveReceiver extends BroadcastReceiver {

	public DownloadRemoveReceiver(FragmentDownload fragmentDownload) {
	    fragment = fragmentDownload;
    }

	@Override
	public void onReceive(Context context, Intent intent) {
		FragmentDownload.getWaitingIds(fragment).remove(intent.getStringExtra("wait"));
		FragmentDownload.setDoingInfos(fragment,FragmentDownload.getDao(fragment).getDoinginfo());
		FragmentDownload.setDoneInfos(fragment,FragmentDownload.getDao(fragment).getDoneInfos());
		FragmentDownload.getDoingAdapter(fragment).notifyDataSetChanged();
		FragmentDownload.getDoneAdapter(fragment).notifyDataSetChanged();
	}

	final FragmentDownload fragment;

}
