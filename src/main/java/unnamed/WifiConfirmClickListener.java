/*
 * Keeps the row view, position, info and video id from the download button click, and on confirm
 * passes them unchanged to FragmentDownload.resumeDownload, reaching the fragment through
 * parent.adapter.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.example.dezhiwkc.FragmentDownload;
import com.example.dezhiwkc.entity.DownloadInfo;

/**
 * Dialog button that resumes a paused download after the user accepts downloading without Wi-Fi.
 */
class WifiConfirmClickListener implements DialogInterface.OnClickListener {
	private final View view;
	private final int position;
	private final DownloadInfo info;
	private final String videoId;
	/**
	 * The dialog and button index are not read, so whichever button this is attached to resumes
	 * the download.
	 */
	final DownloadButtonClickListener parent;

	WifiConfirmClickListener(DownloadButtonClickListener parent, View view, int position, DownloadInfo info, String videoId) {
		this.parent = parent;
		this.view = view;
		this.position = position;
		this.info = info;
		this.videoId = videoId;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		FragmentDownload.resumeDownload(parent.adapter.fragment, view, position, info, videoId);
	}
}
