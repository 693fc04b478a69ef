/*
 * Item click handler for the knowledge tree list. Each click first expands or collapses the tapped
 * row. If the node is a leaf, MainActivity.canReset is set to true, the node's id becomes the
 * class-list knowledge filter, and the host MainActivity switches to the class-list fragment.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.left_right.FragmentClassList;
import com.example.dezhiwkc.left_right.Node;
import com.example.dezhiwkc.left_right.TreeAdapter;
import com.example.dezhiwkc.left_right.TreeListView;
import com.example.dezhiwkc.utils.P;

public class TreeItemClickListener implements AdapterView.OnItemClickListener {
    final TreeListView listView;
    private final Context context;

    public TreeItemClickListener(TreeListView listView, Context context) {
        this.listView = listView;
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Log.d("print", "被点击");
        TreeAdapter adapter = (TreeAdapter) adapterView.getAdapter();
        adapter.ExpandOrCollapse(i);
        Node node = (Node) listView.adapter.getItem(i);
        if (node.isLeaf()) {
            P.systemOut("是末节点");
            MainActivity.canReset = true;
            FragmentClassList.KNOWLEDGE_SEARCH = node.getCurId();
            FragmentClassList classList = FragmentClassList.getInstance(context);
            // switchContent is called only when getInstance returns a fragment. The context must
            // be a MainActivity, or the cast throws ClassCastException.
            if (classList != null)
                ((MainActivity) context).switchContent(classList, 1);
        }
    }
}
