/*
 * Holds the child views of one class-list row, so ClassListAdapter.getView can rebind a recycled
 * row from its tag without looking the views up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class ClassListViewHolder {
    public ImageView cover;
    public TextView downloadButton;
    public TextView collectButton;
    public TextView playButton;
    public TextView rank;
    public TextView teacher;
    public TextView title;
    
    final ClassListAdapter adapter;
    
    ClassListViewHolder(ClassListAdapter adapter) {
		this.adapter = adapter;
	}
}
