/*
 * Handles the server reply to a play-address request started by PlayClickListener. A decoded reply
 * dismisses the progress dialog and starts VideoViewPlayingActivity with a URI built from
 * Global.PLAY_VIDEO_ADDRESS_HEAD and the returned address. A rejected reply is sorted by its exact
 * message. The two session messages raise the re-login alert, the free-limit message opens a
 * dialog whose buy button runs BuyMemberDialogListener, and anything else is toasted.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.example.dezhiwkc.clas.VideoViewPlayingActivity;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.jsonfor.JsonForVideoPlayer;
import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager.ICallBack;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

// 播放地址回调
class PlayAddressCallback implements ICallBack {
	
	/**
	 * The parent listener is the only route to the adapter and fragment, and
	 * BuyMemberDialogListener walks the same chain through this object.
	 */
	final PlayClickListener parent;
	
	PlayAddressCallback(PlayClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onFailed(Integer errorCode) {
		TispToastFactory
		.getToast(FragmentClassList.getListContext(parent.adapter.classList), Err.formatError(errorCode))
		.show();
		if (FragmentClassList.getProgressDialog(parent.adapter.classList) != null)
			FragmentClassList.getProgressDialog(parent.adapter.classList).dismiss();
	}
	
	@Override
	public void onSuccess(String response) {
		P.systemOut("获取m3u8视频播放地址 ==> " + response);
		JsonForVideoPlayer jsonForVideoPlayer = new JsonForVideoPlayer();
		if (jsonForVideoPlayer.decode(response)) {
			//在跳转的时候才隐藏,保证进度条显示到最后
			if (FragmentClassList.getProgressDialog(parent.adapter.classList) != null)
				FragmentClassList.getProgressDialog(parent.adapter.classList).dismiss();
			Intent intent = new Intent(parent.adapter.classList.getActivity(), VideoViewPlayingActivity.class);
			// The URI is the head string followed directly by the returned address, with nothing
			// added between them.
			intent.setData(Uri.parse(Global.PLAY_VIDEO_ADDRESS_HEAD + jsonForVideoPlayer.getVideo_address()));
			parent.adapter.classList.startActivity(intent);
		} else {
			if (jsonForVideoPlayer.getmMessage().equals("你的帐号已在其它设备上登录") ||
					jsonForVideoPlayer.getmMessage().equals("登录超时")) {
				
				if (FragmentClassList.getProgressDialog(parent.adapter.classList) != null)
					FragmentClassList.getProgressDialog(parent.adapter.classList).dismiss();
				MyUtil.showMyAlertDialog(parent.adapter.classList.getActivity(), jsonForVideoPlayer.getmMessage(), FragmentClassList.getHandler(parent.adapter.classList));
			} else {
				// Only this exact free-limit text opens the membership dialog, and the progress
				// dialog is dismissed first so it does not remain behind the dialog.
				if (jsonForVideoPlayer.getmMessage().equals("超出免费观看次数")) {
					if (FragmentClassList.getProgressDialog(parent.adapter.classList) != null)
						FragmentClassList.getProgressDialog(parent.adapter.classList).dismiss();
					new AlertDialog.Builder(FragmentClassList.getListContext(parent.adapter.classList))
					.setTitle("超出免费观看次数")
					.setMessage("您还不是会员,成为会员无限量观看本学段所有微课程")
					.setPositiveButton("购买会员", new BuyMemberDialogListener(this))
					.setNegativeButton("取消", null)
					.show();
				} else {
					TispToastFactory.getToast(FragmentClassList.getListContext(parent.adapter.classList), jsonForVideoPlayer.getmMessage())
					.show();
					if (FragmentClassList.getProgressDialog(parent.adapter.classList) != null)
						FragmentClassList.getProgressDialog(parent.adapter.classList).dismiss();
				}
			}
		}
	}
	
}
