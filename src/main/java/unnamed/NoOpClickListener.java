/*
 * Dialog button listener whose click does nothing, so on an AlertDialog the button only closes the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.example.dezhiwkc.downloader.VideoDownLoader;

public class NoOpClickListener implements OnClickListener {

	final VideoDownLoader loader;

	public NoOpClickListener(VideoDownLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
