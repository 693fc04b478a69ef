/*
 * Dialog button listener that reaches the collection fragment through the owning
 * DownloadClickListener and calls ToMember on its MainActivity.
 */
package unnamed;

import android.content.DialogInterface;

import com.example.dezhiwkc.MainActivity;

class ToMemberClickListener implements DialogInterface.OnClickListener {
    ToMemberClickListener(DownloadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((MainActivity) (owner.outer.collection.getActivity())).ToMember();
    }

    final DownloadClickListener owner;
}
