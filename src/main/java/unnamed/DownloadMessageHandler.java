/*
 * Main-thread handler for the download screen. Code 57 reloads the in-progress and finished lists
 * from the DAO, redraws both adapters and shows a deletion-success toast; code 365 opens
 * LoginActivity and finishes the host activity. Other codes are ignored.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.FragmentDownload;
import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.utils.TispToastFactory;

public class DownloadMessageHandler extends Handler {
	public DownloadMessageHandler(FragmentDownload fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
        case 57:
        	FragmentDownload.setDoingInfos(fragment,FragmentDownload.getDao(fragment).getDoinginfo());
        	FragmentDownload.setDoneInfos(fragment, FragmentDownload.getDao(fragment).getDoneInfos());
        	FragmentDownload.getDoingAdapter(fragment).notifyDataSetChanged();
    		FragmentDownload.getDoneAdapter(fragment).notifyDataSetChanged();
        	TispToastFactory.getToast(fragment.getActivity(), "删除成功").show();
              break;
            case 365:
            	Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
            	fragment.startActivity(intent);
            	// Finishing after startActivity removes the current activity from the back stack,
            	// so back does not return to it.
            	fragment.getActivity().finish();
            	break;
            default:
            	break;
            }
	}
	final FragmentDownload fragment;
}
