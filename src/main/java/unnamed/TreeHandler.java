/*
 * Handler for a FragmentTree that reacts to two codes. On code 200 it builds a new TreeListView
 * from the static data_list_knowledge, stores it on the fragment and makes it the only child of
 * the root layout. On code 365 it opens LoginActivity and finishes the hosting activity. All codes
 * are then passed on to the base Handler.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.example.dezhiwkc.left_right.FragmentTree;
import com.example.dezhiwkc.left_right.TreeListView;
import com.example.dezhiwkc.login.LoginActivity;

public class TreeHandler extends Handler {
    final FragmentTree tree;

    public TreeHandler(FragmentTree tree) {
        this.tree = tree;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 200:
                FragmentTree.setTreeListView(tree, new TreeListView(FragmentTree.getTreeContext(tree), FragmentTree.data_list_knowledge));
                // The root layout is cleared first, so that repeated 200 messages replace the tree
                // instead of stacking copies of it.
                FragmentTree.getRootLayout(tree).removeAllViews();
                FragmentTree.getRootLayout(tree).addView(FragmentTree.getTreeListView(tree));
                break;
            case 365:
                Intent intent = new Intent(FragmentTree.getTreeContext(tree), LoginActivity.class);
                tree.startActivity(intent);
                tree.getActivity().finish();
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }
}
