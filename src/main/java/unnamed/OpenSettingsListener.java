/*
 * Opens the device settings from a dialog button. API levels above Gingerbread MR1 (level 10) get
 * the main settings screen, and older levels get the wireless settings screen.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

public class OpenSettingsListener implements DialogInterface.OnClickListener{

	private final Context context;

	public OpenSettingsListener(final Context context) {
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) { // 3.0以上打开设置界面
			context.startActivity(new Intent(Settings.ACTION_SETTINGS));
		} else {
			context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
		}

	}

}
