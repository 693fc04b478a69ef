/*
 * Handles the download button of one class-list row by checking membership and the stored sys_wifi
 * preference. If MyUtil.CanIPlay refuses, a dialog offers membership through
 * MemberPurchaseListener. Otherwise, with sys_wifi set to 1, the user is sent to network settings
 * when Wi-Fi is off. With 0, the user is asked to confirm through WifiConfirmListener or
 * WifiCancelListener. When Wi-Fi is active, both settings call DownLoadVieo directly.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

import com.example.dezhiwkc.entity.ClassInfo;
import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.NetWorkUtil;

import static com.example.dezhiwkc.left_right.FragmentClassList.PERIOD_XUEDUAN_SEARCH_temp;

// 下载按钮点击事件
class ClassDownloadClickListener implements OnClickListener {
	
	final ClassListAdapter adapter;
	private final ClassInfo classInfo;

	ClassDownloadClickListener(ClassListAdapter adapter, ClassInfo classInfo) {
		this.adapter = adapter;
		this.classInfo = classInfo;
	}
	
	@Override
	public void onClick(View v) {
		// The period checked is PERIOD_XUEDUAN_SEARCH_temp, which ClassListCallback copies
		// whenever a list response arrives, not the period currently selected.
		if (MyUtil.CanIPlay(MyUtil.getPreference(FragmentClassList.getListContext(adapter.classList), "memberperiod"),
				PERIOD_XUEDUAN_SEARCH_temp))
		{
			if (MyUtil.getPreference(adapter.classList.getActivity(), "sys_wifi")
				.equals("1")) 
			{
				if (!NetWorkUtil.isWiFiActive(adapter.classList.getActivity())) {
					NetWorkUtil.setNetworkMethod(adapter.classList.getActivity());
				} else {
					adapter.classList.DownLoadVieo(classInfo);
				}
	
			} else if (MyUtil.getPreference(adapter.classList.getActivity(), "sys_wifi").equals("0")) {
				if (!NetWorkUtil.isWiFiActive(adapter.classList.getActivity())) {
					new AlertDialog.Builder(adapter.classList.getActivity())
					.setTitle("wifi设置提示")
					.setMessage("wifi连接不可用,是否确定下载?")
					.setPositiveButton("确定", new WifiConfirmListener(this, classInfo))
					.setNegativeButton("取消", new WifiCancelListener(this))
					.show();
				} else {
					adapter.classList.DownLoadVieo(classInfo);
				}
			}
		} else {
			new AlertDialog.Builder(FragmentClassList.getListContext(adapter.classList))
				.setTitle("无法下载")
				.setMessage("您还不是会员,成为会员无限量下载本学段所有微课程")
				.setPositiveButton("购买会员", new MemberPurchaseListener(this))
				.setNegativeButton("取消", null)
				.show();
		}
	}
}
