/*
 * On click, shows a cancelable indeterminate progress dialog and stores it on the settings
 * fragment. It then posts a signed personal info request whose reply PersonInfoCallBack handles.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.example.dezhiwkc.FragmentSettings;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.net.PostManager;
import com.example.dezhiwkc.utils.MyUtil;

import java.util.TreeMap;

public class PersonInfoClickListener implements View.OnClickListener {
    final FragmentSettings fragment;

    public PersonInfoClickListener(FragmentSettings fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The dialog is saved on the fragment so that each branch of the callback can dismiss it
        // later.
        FragmentSettings.setProgressDialog(this.fragment, ProgressDialog.show(this.fragment.getActivity(), "", "loading...", true, true));
        // A TreeMap keeps the parameters sorted by key, so MyUtil.addSigned always receives them
        // in the same order.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("commandid", Global.METHOD_PERSONINFO);
        params.put("userid", Global.UserID);
        params.put("phpsessid", Global.PHPSESSID);
        params.put("mac", MyUtil.getMacAddress(this.fragment.getActivity()));
        PostManager postManager = new PostManager();
        postManager.doInBackground(MyUtil.addSigned(params), new PersonInfoCallBack(this));
    }
}
