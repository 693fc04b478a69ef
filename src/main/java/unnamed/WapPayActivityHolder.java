/*
 * Keeps a reference to a WapPayActivity in a package-visible field and has no behavior of its own.
 */
package unnamed;

import com.alipay.android.app.sdk.WapPayActivity;

public final class WapPayActivityHolder {

	final WapPayActivity activity;
	public WapPayActivityHolder(WapPayActivity activity){
		this.activity = activity;
	}
}
