/*
 * When the service binds, stores its interface in the helper and, under the helper's lock, wakes
 * one thread waiting on that lock; on disconnect the stored service is set back to null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;
import com.alipay.android.app.util.PayHelper;

public class PayServiceConnection implements ServiceConnection {
	final PayHelper helper;

	public PayServiceConnection(PayHelper payhelper) {
		helper = payhelper;
	}

	public void onServiceConnected(ComponentName componentname, IBinder ibinder) {
		synchronized (PayHelper.getLock(helper)) {
			PayHelper.setService(helper, IAlixPay.Stub
					.asInterface(ibinder));
			PayHelper.getLock(helper).notify();
		}
	}

	public void onServiceDisconnected(ComponentName componentname) {
		PayHelper.setService(helper, null);
	}
}
