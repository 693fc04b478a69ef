package unnamed;

import android.content.DialogInterface;
import android.content.IntentFilter;

import com.alipay.android.app.sdk.AliPay;

class InstallReceiverClickListener implements
DialogInterface.OnClickListener {

	final AliPayConfirmRunnable pay;
	InstallReceiverClickListener(AliPayConfirmRunnable pay){
		this.pay = pay;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		IntentFilter intentFilter = new IntentFilter();
		// Listens for package installs so the flow can go on once the package has been added.
		intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
		// The package scheme is needed, since PACKAGE_ADDED broadcasts carry a package: data URI.
		intentFilter.addDataScheme("package");
		AliPay.getContext(this.pay.pay).registerReceiver(AliPay.getInstallReceiver(this.pay.pay), intentFilter);
		AliPay.installPlugin(this.pay.pay);
	}

}
