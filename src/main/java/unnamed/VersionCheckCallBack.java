/*
 * Compares the server's version with the installed version code and tells the splash update
 * handler what to do next. A higher server version stores the download URL and sends 66 to offer
 * the update. An equal or lower version, an undecodable reply or a network failure sends 77 to
 * continue startup.
 */
package unnamed;

import android.os.Message;

import com.example.dezhiwkc.SplashActivity;
import com.example.dezhiwkc.jsonfor.JsonForUpdateVersion;
import com.example.dezhiwkc.net.PostManager.ICallBack;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;

public class VersionCheckCallBack implements ICallBack {
    final SplashActivity activity;

    public VersionCheckCallBack(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onFailed(Integer reflectCode) {
		Message toLoginMsg = new Message();
		toLoginMsg.what = 77;
		SplashActivity.getUpdateHandler(activity).sendMessage(toLoginMsg);
	}

	@Override
	public void onSuccess(String returnStr) {
		P.systemOut("检查版本 ==> " + returnStr);
		JsonForUpdateVersion jsonForUpdateVersion = new JsonForUpdateVersion();
		if (jsonForUpdateVersion
				.decode(returnStr)) {
			P.systemOut("服務器上的版本号 ==>"
					+ Integer.valueOf(jsonForUpdateVersion
							.getVersion()));
			P.systemOut("我当前的版本号 ==>"
					+ MyUtil.getVersionCode(activity));
			P.systemOut("当前版本==>"
					+ MyUtil.getVersion(activity));
			// The server version is parsed as an integer. For example, an installed code of 5 and
			// a server value of "6" gives 5 < 6, so the update is offered, while "5" sends 77.
			if (MyUtil.getVersionCode(activity) < Integer.valueOf(jsonForUpdateVersion
					.getVersion()).intValue()) {
				// 先将下载路径存着
				SplashActivity.setDownloadUrl(activity, jsonForUpdateVersion.getDownload());
				// 版本号不同,请求更新版本
				Message checkForUpdate = new Message();
				checkForUpdate.what = 66;
				SplashActivity.getUpdateHandler(activity).sendMessage(
						checkForUpdate);
			} else {
				Message checkForLogin = new Message();
				checkForLogin.what = 77;
				SplashActivity.getUpdateHandler(activity).sendMessage(
						checkForLogin);
			}
		} else {
			Message checkForLogin = new Message();
			checkForLogin.what = 77;
			SplashActivity.getUpdateHandler(activity).sendMessage(
					checkForLogin);
		}
	}

}
