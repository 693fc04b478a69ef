/*
 * Dialog button that opens LoginActivity, using the fragment reached through the owning
 * DownloadButtonClickListener's adapter, and then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.example.dezhiwkc.login.LoginActivity;

class LoginRedirectListener implements DialogInterface.OnClickListener {
    
    final DownloadButtonClickListener owner;
    
    LoginRedirectListener(DownloadButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.adapter.fragment.startActivity(new Intent(owner.adapter.fragment.getActivity(), LoginActivity.class));
        dialog.dismiss();
    }

    
}
