/*
 * Handles the reply to a request for a video's play address. A successful decode dismisses the
 * progress dialog and opens the playing activity with Global.PLAY_VIDEO_ADDRESS_HEAD plus the
 * returned address as its data URI. The two session messages open the app's alert dialog, the
 * free-view-limit message offers a purchase dialog, and other messages show as a toast. Every path
 * dismisses the progress dialog when one exists.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.example.dezhiwkc.clas.ClassInfo_Activity;
import com.example.dezhiwkc.clas.VideoViewPlayingActivity;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.jsonfor.JsonForVideoPlayer;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager.ICallBack;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

public class VideoPlayCallback implements ICallBack {

	final ClassInfo_Activity activity;

	public VideoPlayCallback(final ClassInfo_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailed(final Integer err) {
		// The error code is turned into text for the toast; the dialog is checked for null before
		// dismissing.
		TispToastFactory.getToast(activity, Err.formatError(err)).show();
		if (ClassInfo_Activity.getDialog(activity) != null)
			ClassInfo_Activity.getDialog(activity).dismiss();
	}

	@Override
	public void onSuccess(final String str) {
		P.systemOut("获取m3u8视频播放地址 ==> " + str);
		final JsonForVideoPlayer jfp = new JsonForVideoPlayer();
		if (jfp.decode(str)) {
			if (ClassInfo_Activity.getDialog(activity) != null)
				ClassInfo_Activity.getDialog(activity).dismiss();
			final Intent intent = new Intent(activity,
					VideoViewPlayingActivity.class);
			// The returned address is appended to the fixed head, so the playing activity receives
			// the full URI in its intent data.
			intent.setData(Uri.parse(Global.PLAY_VIDEO_ADDRESS_HEAD
					+ jfp.getVideo_address()));
			activity.startActivity(intent);
		} else if (jfp
				.getmMessage()
				.equals("你的帐号已在其它设备上登录")
				|| jfp.getmMessage().equals("登录超时")) {
			if (ClassInfo_Activity.getDialog(activity) != null)
				ClassInfo_Activity.getDialog(activity).dismiss();
			MyUtil.showMyAlertDialog(activity, jfp.getmMessage(),
					ClassInfo_Activity.getHandler(activity));
			return;
		} else if (jfp.getmMessage().equals("超出免费观看次数")) {
			if (ClassInfo_Activity.getDialog(activity) != null)
				ClassInfo_Activity.getDialog(activity).dismiss();
			// The purchase button finishes this activity with result 77 through
			// PurchaseClickListener; the cancel button has no listener, so it only closes the
			// dialog.
			new AlertDialog.Builder(activity)
					.setTitle("超出免费观看次数")
					.setMessage("您还不是会员,成为会员无限量观看本学段所有微课程")
					.setPositiveButton("购买会员",
							new PurchaseClickListener(this))
					.setNegativeButton("取消", null).show();
			return;
		}

		else {
			TispToastFactory.getToast(activity, jfp.getmMessage()).show();
			if (ClassInfo_Activity.getDialog(activity) != null)
				ClassInfo_Activity.getDialog(activity).dismiss();
			return;
		}
	}
}
