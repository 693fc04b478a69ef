/*
 * Saves one class row into the local collection table through the fragment's DAO, refuses a video
 * id that is already collected, and toasts the outcome.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.dezhiwkc.entity.ClassInfo;
import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.utils.TispToastFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.example.dezhiwkc.left_right.FragmentClassList.PERIOD_XUEDUAN_SEARCH;
import static com.example.dezhiwkc.left_right.FragmentClassList.PERIOD_XUEKE_SEARCH;

// 收藏按钮点击事件
class CollectClickListener implements OnClickListener {
	
	final ClassListAdapter adapter;
	private final ClassInfo classInfo;

	CollectClickListener(ClassListAdapter adapter, ClassInfo classInfo) {
		this.adapter = adapter;
		this.classInfo = classInfo;
	}
	
	@Override
	public void onClick(View v) {
		if (FragmentClassList.getDao(adapter.classList).isNotCollected(classInfo.getVideoid())) { //收藏数据中没有该数据,可以添加
			// Period and subject come from the current search statics, not from ClassInfo, and the
			// period value is passed twice. The timestamp is the local time as 14 digits, from
			// year down to seconds.
			FragmentClassList.getDao(adapter.classList).insertCollection(classInfo.getVideoid(),
					PERIOD_XUEDUAN_SEARCH,
					PERIOD_XUEKE_SEARCH,
					classInfo.getVideoname(),
					classInfo.getCourse_teacherName(),
					PERIOD_XUEDUAN_SEARCH,
					new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()),
					"", "", "", "", "");
			TispToastFactory.getToast(FragmentClassList.getListContext(adapter.classList), "收藏成功!").show();
		} else {
			TispToastFactory.getToast(FragmentClassList.getListContext(adapter.classList), "无法重复收藏!").show();
		}
	}

}
