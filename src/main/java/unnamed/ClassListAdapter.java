/*
 * Adapts the static FragmentClassList.data_list to the class list. It binds each row's cover,
 * title, teacher and rank and attaches new play, collect and download listeners on every bind.
 * Rows are recycled through a ClassListViewHolder stored as the view tag. ClassListCallback swaps
 * data_list out for a new list, so the adapter reads the static field on every call and keeps no
 * copy.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.dezhiwkc.R;
import com.example.dezhiwkc.entity.ClassInfo;
import com.example.dezhiwkc.left_right.FragmentClassList;

import static com.example.dezhiwkc.left_right.FragmentClassList.data_list;

public class ClassListAdapter extends BaseAdapter {
	
	final FragmentClassList classList;
	
	@Override
	public int getCount() {
		return data_list.size();
	}
	
	@Override
	public Object getItem(int i) {
		return data_list.get(i);
	}
	
	@Override
	public long getItemId(int i) {
		// Row ids are just positions, so they do not follow an item when data_list is replaced.
		return i;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		ClassListViewHolder viewHolder;
		// Only a fresh row is inflated and has its child views looked up; a recycled row gets its
		// holder back from the tag.
		if (view == null) {
			viewHolder = new ClassListViewHolder(this);
			view = FragmentClassList.getInflater(classList).inflate(R.layout.layout_fragment_item, null);
			viewHolder.cover = (ImageView) view.findViewById(R.id.cover);
			viewHolder.title = (TextView) view.findViewById(R.id.course);
			viewHolder.teacher = (TextView) view.findViewById(R.id.teacher);
			viewHolder.rank = (TextView) view.findViewById(R.id.rank);
			viewHolder.playButton = (TextView) view.findViewById(R.id.play);
			viewHolder.collectButton = (TextView) view.findViewById(R.id.collect);
			viewHolder.downloadButton = (TextView) view.findViewById(R.id.download);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ClassListViewHolder) view.getTag();
		}
		// The ClassInfo is fetched again on every bind and captured by the three new listeners, so
		// a recycled row acts on its current item.
		ClassInfo classInfo = data_list.get(position);
		viewHolder.title.setText(classInfo.getVideoname());
		viewHolder.teacher.setText(classInfo.getCourse_teacherName());
		viewHolder.rank.setText(classInfo.getRank());
		String img_path = classInfo.getImgUrl();
		// An image URL equal to the fixed base URL with no file part means there is no cover, so
		// the launcher icon is shown and nothing is loaded.
		if (img_path.equals("http://data.lessons.example/")) {
			viewHolder.cover.setImageDrawable(classList.getResources().getDrawable(R.drawable.ic_launcher));
		} else {
			FragmentClassList.getImageLoader(classList).DisplayImage(img_path, viewHolder.cover, false);
		}
		// 播放
		viewHolder.playButton.setOnClickListener(new PlayClickListener(this, classInfo));
		// 收藏
		viewHolder.collectButton.setOnClickListener(new CollectClickListener(this, classInfo));
		// 下载
		viewHolder.downloadButton.setOnClickListener(new ClassDownloadClickListener(this, classInfo));
		return view;
	}
	
	public ClassListAdapter(FragmentClassList classList) {
		this.classList = classList;
	}
	
}
