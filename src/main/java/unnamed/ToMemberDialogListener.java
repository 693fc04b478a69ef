/*
 * Dialog button that switches the hosting MainActivity to its member screen through ToMember; the
 * activity is reached via the owner's adapter fragment.
 */
package unnamed;

import android.content.DialogInterface;

import com.example.dezhiwkc.MainActivity;

class ToMemberDialogListener implements DialogInterface.OnClickListener {
    
    final DownloadButtonClickListener owner;
    
    ToMemberDialogListener(DownloadButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((MainActivity) owner.adapter.fragment.getActivity()).ToMember();
    }

    
}
