/*
 * Receives the server reply to a course-list request and refreshes the shared list. On success it
 * first copies the period and subject search values into their _temp fields, then decodes the JSON
 * with JsonForClassList. When decoding succeeds, it replaces the static data_list and notifies the
 * adapter. A rejected reply raises the re-login alert for the two session messages or toasts the
 * server message. Every path dismisses the progress dialog if one exists.
 */
package unnamed;

import com.example.dezhiwkc.jsonfor.JsonForClassList;
import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager.ICallBack;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

import static com.example.dezhiwkc.left_right.FragmentClassList.PERIOD_XUEDUAN_SEARCH;
import static com.example.dezhiwkc.left_right.FragmentClassList.PERIOD_XUEDUAN_SEARCH_temp;
import static com.example.dezhiwkc.left_right.FragmentClassList.PERIOD_XUEKE_SEARCH;
import static com.example.dezhiwkc.left_right.FragmentClassList.PERIOD_XUEKE_SEARCH_temp;
import static com.example.dezhiwkc.left_right.FragmentClassList.data_list;

// 某学段下的 某分类下课程列表信息 回调
public class ClassListCallback implements ICallBack {
	
	final FragmentClassList classList;
	
	public ClassListCallback(FragmentClassList classList) {
		this.classList = classList;
	}
	
	@Override
	public void onFailed(Integer errorCode) {
		TispToastFactory.getToast(FragmentClassList.getListContext(classList), Err.formatError(errorCode))
		.show();
		if (FragmentClassList.getProgressDialog(classList) != null)
			FragmentClassList.getProgressDialog(classList).dismiss();
	}
	
	@Override
	public void onSuccess(String response) {
		P.systemOut("课程列表 ==>" + response);
		// The _temp copies are taken before decoding, so they change even when the reply is
		// rejected, and ClassDownloadClickListener checks membership against them.
		PERIOD_XUEDUAN_SEARCH_temp = PERIOD_XUEDUAN_SEARCH;
		PERIOD_XUEKE_SEARCH_temp = PERIOD_XUEKE_SEARCH;
		JsonForClassList jsonForClassList = new JsonForClassList();
		if (jsonForClassList.decode(response)) {
			data_list.clear();
			// data_list is pointed at the decoded list rather than filled in place, which is why
			// ClassListAdapter reads the static field on each call instead of holding a reference.
			data_list = jsonForClassList.getData_list();
			FragmentClassList.getAdapter(classList).notifyDataSetChanged();
			if (FragmentClassList.getProgressDialog(classList) != null)
				FragmentClassList.getProgressDialog(classList).dismiss();
		} else {
			if (jsonForClassList.getMsg().equals("你的帐号已在其它设备上登录") ||
					jsonForClassList.getMsg().equals("登录超时")) {
				
				if (FragmentClassList.getProgressDialog(classList) != null)
					FragmentClassList.getProgressDialog(classList).dismiss();
				// The progress dialog is dismissed before the alert so it does not stay on screen
				// behind it.
				MyUtil.showMyAlertDialog(FragmentClassList.getListContext(classList), jsonForClassList.getMsg(), FragmentClassList.getHandler(classList));
			} else {
				TispToastFactory.getToast(FragmentClassList.getListContext(classList), jsonForClassList.getMsg())
				.show();
				if (FragmentClassList.getProgressDialog(classList) != null)
					FragmentClassList.getProgressDialog(classList).dismiss();
			}
		}
	}
	
}
