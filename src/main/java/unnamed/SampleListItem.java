/*
 * Data object for one entry of SampleListFragment's list, holding its title, its position and the
 * fragment it belongs to.
 */
package unnamed;

import com.example.dezhiwkc.SampleListFragment;

public class SampleListItem {
    final SampleListFragment fragment;
    public String title;
    public int position;

    public SampleListItem(SampleListFragment fragment,String title, int position) {
        this.fragment = fragment;
        this.title = title;
        this.position = position;
    }
}
