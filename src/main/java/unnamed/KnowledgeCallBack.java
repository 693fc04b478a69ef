/*
 * Handles the reply to the knowledge-list request for a FragmentTree. A reply that decodes has its
 * list stored in the fragment's static data_list_knowledge, and then code 200 is sent to the
 * fragment's handler. The two session messages, "account logged in on another device" and "login
 * timeout", go to MyUtil.showMyAlertDialog together with that handler, and any other error becomes
 * a toast. Every path dismisses the progress dialog when one exists.
 */
package unnamed;

import com.example.dezhiwkc.jsonfor.JsonForKnowledge;
import com.example.dezhiwkc.left_right.FragmentTree;
import com.example.dezhiwkc.net.Err;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;
import com.example.dezhiwkc.utils.TispToastFactory;

public class KnowledgeCallBack implements PostManager.ICallBack {
    final FragmentTree tree;

    public KnowledgeCallBack(FragmentTree tree) {
        this.tree = tree;
    }

    @Override
    public void onFailed(Integer errId) {

        TispToastFactory.getToast(FragmentTree.getTreeContext(tree), Err.formatError(errId)).show();
        // The dialog may be absent, so each dismiss is guarded by a null check.
        if (FragmentTree.getProgressDialog(tree) != null) {
            FragmentTree.getProgressDialog(tree).dismiss();
        }
    }

    @Override
    public void onSuccess(String result) {
        P.systemOut("知识列表 ==>" + result);
        JsonForKnowledge myJson = new JsonForKnowledge();
        if (myJson.decode(result)) {
            // The field is set before code 200 is sent because the handler must find the list
            // already in place, and TreeHandler reads this field when it handles 200.
            FragmentTree.data_list_knowledge = myJson.getData_list();
            FragmentTree.getHandler(tree).sendEmptyMessage(200);
            if (FragmentTree.getProgressDialog(tree) != null) {
                FragmentTree.getProgressDialog(tree).dismiss();
            }
        } else if (myJson.getMsg().equals("你的帐号已在其它设备上登录")
                || myJson.getMsg().equals("登录超时")) {
            if (FragmentTree.getProgressDialog(tree) != null) {
                FragmentTree.getProgressDialog(tree).dismiss();
            }
            MyUtil.showMyAlertDialog(FragmentTree.getTreeContext(tree), myJson.getMsg(), FragmentTree.getHandler(tree));
        } else {
            TispToastFactory.getToast(FragmentTree.getTreeContext(tree), myJson.getMsg()).show();
            if (FragmentTree.getProgressDialog(tree) != null) {
                FragmentTree.getProgressDialog(tree).dismiss();
            }
        }
    }
}
