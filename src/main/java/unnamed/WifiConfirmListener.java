/*
 * Confirm button of the no-Wi-Fi download prompt. It starts the captured ClassInfo's download
 * through the fragment's DownLoadVieo even though Wi-Fi is off.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.example.dezhiwkc.entity.ClassInfo;

class WifiConfirmListener implements OnClickListener {
	
	final ClassDownloadClickListener parent;
	private final ClassInfo classInfo;

	WifiConfirmListener(ClassDownloadClickListener parent, ClassInfo classInfo) {
		this.parent = parent;
		this.classInfo = classInfo;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.adapter.classList.DownLoadVieo(classInfo);
	}
}
