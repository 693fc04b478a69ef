/*
 * When clicked, registers the pay's install receiver for package-added broadcasts and then starts
 * the plugin install.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;

import com.alipay.android.app.sdk.AliPay;

class InstallReceiverClickListener implements
DialogInterface.OnClickListener {

	final AliPayConfirmRunnable owner;
	InstallReceiverClickListener(AliPayConfirmRunnable owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		// Package-added broadcasts carry a package: URI, so the filter matches nothing unless it
		// has this data scheme.
		intentFilter.addDataScheme("package");
		// The receiver is registered before installPlugin runs, so it is already listening when
		// the package is added.
		AliPay.getContext(this.owner.pay).registerReceiver(AliPay.getInstallReceiver(this.owner.pay), intentFilter);
		AliPay.installPlugin(this.owner.pay);
	}

}
