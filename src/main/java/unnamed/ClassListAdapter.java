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

/**
 * Reads rows from the static data_list of FragmentClassList, so getCount and getItem change
 * whenever that field is replaced.
 */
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
		return i;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		ViewHolder2 viewHolder2;
		// Inflates and looks up child views only when no recycled view exists; recycled rows reuse
		// the holder kept in the tag.
		if (view == null) {
			viewHolder2 = new ViewHolder2(this);
			view = FragmentClassList.getInflater(classList).inflate(R.layout.layout_fragment_item, null);
			viewHolder2.cover = (ImageView) view.findViewById(R.id.cover);
			viewHolder2.title = (TextView) view.findViewById(R.id.course);
			viewHolder2.teacher = (TextView) view.findViewById(R.id.teacher);
			viewHolder2.rank = (TextView) view.findViewById(R.id.rank);
			viewHolder2.playButton = (TextView) view.findViewById(R.id.play);
			viewHolder2.collectButton = (TextView) view.findViewById(R.id.collect);
			viewHolder2.downloadButton = (TextView) view.findViewById(R.id.download);
			view.setTag(viewHolder2);
		} else {
			viewHolder2 = (ViewHolder2) view.getTag();
		}
		ClassInfo classInfo = data_list.get(position);
		viewHolder2.title.setText(classInfo.getVideoname());
		viewHolder2.teacher.setText(classInfo.getCourse_teacherName());
		viewHolder2.rank.setText(classInfo.getRank());
		String img_path = classInfo.getImgUrl();
		// Rows whose image URL equals exactly this base address use the launcher icon instead of
		// loading the address.
		if (img_path.equals("http://data.lessons.example/")) {
			viewHolder2.cover.setImageDrawable(classList.getResources().getDrawable(R.drawable.ic_launcher));
		} else {
			FragmentClassList.getImageLoader(classList).DisplayImage(img_path, viewHolder2.cover, false);
		}
		// 播放
		viewHolder2.playButton.setOnClickListener(new PlayClickListener(this, classInfo));
		// 收藏
		viewHolder2.collectButton.setOnClickListener(new CollectClickListener(this, classInfo));
		// 下载
		viewHolder2.downloadButton.setOnClickListener(new DownloadClickListener2(this, classInfo));
		return view;
	}
	
	private ClassListAdapter(FragmentClassList classList) {
		this.classList = classList;
	}
	
	/**
	 * The second argument is unused; this constructor only forwards to the private one.
	 */
	public ClassListAdapter(FragmentClassList classList, ClassListAdapter ignored) {
		this(classList);
	}
	
}
