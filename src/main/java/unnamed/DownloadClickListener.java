/*
 * Decides whether and how the collection item at the stored position is downloaded. If
 * MyUtil.CanIPlay accepts the memberperiod preference against the item's course period, the
 * sys_wifi preference picks the path; otherwise a dialog offers membership through
 * ToMemberClickListener, and its other button only closes it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.example.dezhiwkc.FragmentCollection;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.NetWorkUtil;

class DownloadClickListener implements
		DialogInterface.OnClickListener {
	final CollectionItemLongClickListener outer;
	private final int position;

	DownloadClickListener(CollectionItemLongClickListener listener, int position) {
		outer = listener;
		this.position = position;
	}

	public void onClick(DialogInterface dialog, int which) {
		if (MyUtil.CanIPlay(
				MyUtil.getPreference(outer.collection.getActivity(), "memberperiod"),
				FragmentCollection
						.getCollectionList(outer.collection).get(position)
						.getCourseperiod())) {
			// With sys_wifi "1" the download starts only on Wi-Fi; with Wi-Fi off
			// NetWorkUtil.setNetworkMethod is called instead and nothing is downloaded. Any value
			// other than "1" or "0" does nothing.
			if (MyUtil.getPreference(outer.collection.getActivity(), "sys_wifi").equals("1"))
				if (!NetWorkUtil.isWiFiActive(outer.collection
						.getActivity()))
					NetWorkUtil.setNetworkMethod(outer.collection
							.getActivity());
				else
					FragmentCollection
							.downloadVideo(outer.collection, position);
			else if (MyUtil
					.getPreference(outer.collection.getActivity(), "sys_wifi")
					.equals("0")) {
				// With sys_wifi "0" and no Wi-Fi, a dialog asks first; its positive listener
				// carries the same position and its negative one is DownloadCancelClickListener.
				if (!NetWorkUtil.isWiFiActive(outer.collection
						.getActivity())) {
					(new AlertDialog.Builder(
							outer.collection.getActivity()))
							.setTitle("wifi\u8BBE\u7F6E\u63D0\u793A")
							.setMessage(
									"wifi\u8FDE\u63A5\u4E0D\u53EF\u7528,\u662F\u5426\u786E\u5B9A\u4E0B\u8F7D?")
							.setPositiveButton(
									"\u786E\u5B9A",
									new CollectionDownloadConfirmListener(this,
											position))
							.setNegativeButton("\u53D6\u6D88",
									new DownloadCancelClickListener(this)).show();
				} else {
					FragmentCollection.downloadVideo(outer.collection, position);
				}
			}
		} else {
			(new AlertDialog.Builder(
					outer.collection.getActivity()))
					.setTitle("\u65E0\u6CD5\u4E0B\u8F7D")
					.setMessage(
							"\u60A8\u8FD8\u4E0D\u662F\u4F1A\u5458,\u6210\u4E3A\u4F1A\u5458\u65E0\u9650\u91CF\u4E0B\u8F7D\u672C\u5B66\u6BB5\u6240\u6709\u5FAE\u8BFE\u7A0B")
					.setPositiveButton("\u8D2D\u4E70\u4F1A\u5458",
							new ToMemberClickListener(this))
					.setNegativeButton("\u53D6\u6D88", null).show();
		}
	}
}
