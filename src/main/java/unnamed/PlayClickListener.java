/*
 * Starts playback of one class row. It shows a progress dialog, builds a signed request for the
 * video's play URL, and hands the reply to PlayAddressCallback, which dismisses the dialog on each
 * outcome.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;
import android.view.View.OnClickListener;

import com.example.dezhiwkc.entity.ClassInfo;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.MyUtil;

import java.util.TreeMap;

import static com.example.dezhiwkc.entity.Global.METHOD_GETPLAYURL;
import static com.example.dezhiwkc.entity.Global.PHPSESSID;
import static com.example.dezhiwkc.entity.Global.UserID;

// 播放按钮点击事件
class PlayClickListener implements OnClickListener {
	
	final ClassListAdapter adapter;
	private final ClassInfo classInfo;

	PlayClickListener(ClassListAdapter adapter, ClassInfo classInfo) {
		this.adapter = adapter;
		this.classInfo = classInfo;
	}
	
	@Override
	public void onClick(View v) {
		// The dialog is stored on the fragment so the callbacks can find and dismiss it; the last
		// two arguments make it indeterminate and cancelable.
		FragmentClassList.setProgressDialog(adapter.classList, ProgressDialog.show(adapter.classList.getActivity(), "", "loading...", true, true));
		//执行获取m3u8文件的地址,并跳转到播放界面
		TreeMap<String, String> treeMap = new TreeMap<String, String>();
		// A TreeMap keeps the parameters sorted by key, so addSigned always receives them in the
		// same order.
		treeMap.put("commandid", METHOD_GETPLAYURL);
		treeMap.put("videoid", classInfo.getVideoid());
		// These globals are set before the request goes out, so they reflect the last play tap
		// even if that request fails.
		Global.VIDEOID = classInfo.getVideoid();
		Global.VIDEONAME = classInfo.getVideoname();
		treeMap.put("typeid", FragmentClassList.getPeriodCodeOf(adapter.classList));
		treeMap.put("userid", UserID);
		treeMap.put("phpsessid", PHPSESSID);
		treeMap.put("mac", MyUtil.getMacAddress(adapter.classList.getActivity()));
		new PostManager().doInBackground(MyUtil.addSigned(treeMap), new PlayAddressCallback(this));
	}
}
