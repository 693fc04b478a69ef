/*
 * Dialog button listener that keeps a VideoDownLoader reference; its click handler is empty, so a
 * click does nothing with the downloader.
 */
package unnamed;

import android.content.DialogInterface;

import com.example.dezhiwkc.downloader.VideoDownLoader;

public class CancelDialogClickListener implements DialogInterface.OnClickListener {
	final VideoDownLoader downloader;
	public CancelDialogClickListener(VideoDownLoader downloader) {
		this.downloader = downloader;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
