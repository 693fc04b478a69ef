/*
 * Handles the server reply to a request for a collection entry's play address. A decoded reply
 * opens VideoViewPlayingActivity with Global.PLAY_VIDEO_ADDRESS_HEAD prefixed to the returned
 * address as the intent data. The failure message chooses the reaction: session messages open the
 * shared alert dialog, the free-viewing-limit message offers membership through
 * BuyMemberClickListener, and anything else is toasted. The fragment's progress dialog is
 * dismissed on each path when present.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.example.dezhiwkc.FragmentCollection;
import com.example.dezhiwkc.clas.VideoViewPlayingActivity;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.jsonfor.JsonForVideoPlayer;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager.ICallBack;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

public class CollectionPlayCallback implements ICallBack {
	public CollectionPlayCallback(FragmentCollection fragmentCollection) {
	    fragment = fragmentCollection;
    }

	@Override
	public void onFailed(Integer err) {
		TispToastFactory.getToast(fragment.getActivity(),
		        Err.formatError(err)).show();
		if (FragmentCollection.getProgressDialog(fragment) != null) {
			FragmentCollection.getProgressDialog(fragment).dismiss();
		}
	}

	@Override
	public void onSuccess(String result) {
		P.systemOut("获取m3u8视频播放地址 ==> " + result);
		JsonForVideoPlayer videoplayer = new JsonForVideoPlayer();
		if (videoplayer.decode(result)) {
			if (FragmentCollection.getProgressDialog(fragment) != null) {
				FragmentCollection.getProgressDialog(fragment).dismiss();
			}

			Intent intent = new Intent(fragment.getActivity(),
			        VideoViewPlayingActivity.class);
			// Plain string concatenation, so the head must carry any separator the returned
			// address lacks.
			Uri playUrl = Uri.parse(Global.PLAY_VIDEO_ADDRESS_HEAD
			        + videoplayer.getVideo_address());
			intent.setData(playUrl);
			fragment.startActivity(intent);
		} else if (videoplayer.getmMessage().equals("你的帐号已在其它设备上登录")
		        || videoplayer.getmMessage().equals("登录超时")) {
			if (FragmentCollection.getProgressDialog(fragment) != null) {
				FragmentCollection.getProgressDialog(fragment).dismiss();
			}
			MyUtil.showMyAlertDialog(fragment.getActivity(),
			        videoplayer.getmMessage(), FragmentCollection.getHandler(fragment));
		} else if (videoplayer.getmMessage().equals("超出免费观看次数")) {
			if (FragmentCollection.getProgressDialog(fragment) != null) {
				FragmentCollection.getProgressDialog(fragment).dismiss();
			}
			// Passing this lets the buy button reach the fragment's activity through the
			// listener's owner field; the cancel button has no listener and only closes the
			// dialog.
			new AlertDialog.Builder(fragment.getActivity())
			        .setTitle("超出免费观看次数")
			        .setMessage("您还不是会员,成为会员无限量观看本学段所有微课程")
			        .setPositiveButton("购买会员", new BuyMemberClickListener(this))
			        .setNegativeButton("取消", null).show();
		} else {
			// Any message not matched above is shown as-is in a toast.
			TispToastFactory.getToast(fragment.getActivity(),
			        videoplayer.getmMessage()).show();
			if (FragmentCollection.getProgressDialog(fragment) != null) {
				FragmentCollection.getProgressDialog(fragment).dismiss();
			}
		}
	}

	final FragmentCollection fragment;
}
