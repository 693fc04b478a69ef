/*
 * Orders Node objects by their current id parsed as an integer, in ascending order, so "3" comes
 * before "12". An id that is not numeric makes parseInt throw NumberFormatException.
 */
package unnamed;

import com.example.dezhiwkc.left_right.Node;
import com.example.dezhiwkc.left_right.TreeListView;

import java.util.Comparator;

public class NodeIdComparator implements Comparator {
    final TreeListView listView;

    public NodeIdComparator(TreeListView listView) {
        this.listView = listView;
    }

    @Override
    public int compare(Object o1, Object o2) {
        Node node1 = (Node) o1;
        Node node2 = (Node) o2;
        return Integer.parseInt(node1.getCurId()) - Integer.parseInt(node2.getCurId());
    }
}
