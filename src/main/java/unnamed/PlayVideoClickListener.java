/*
 * Plays a finished download. It records the item's video id and title in Global, then rewrites the
 * playable file by decrypting the dot-prefixed file in the same folder. Finally it opens
 * VideoViewPlayingActivity on the item's path with request code 200.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.dezhiwkc.FragmentDownload;
import com.example.dezhiwkc.clas.VideoViewPlayingActivity;
import com.example.dezhiwkc.entity.DownloadInfo;
import com.example.dezhiwkc.entity.Global;
import com.example.dezhiwkc.utils.SimpleCrypto;
import com.example.dezhiwkc.utils.TextFileUtil;

import java.io.File;

class PlayVideoClickListener implements View.OnClickListener {
    
    final DownloadedListAdapter owner;
    
    private final int position;

    PlayVideoClickListener(DownloadedListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        DownloadInfo info = FragmentDownload.getDoneInfos(owner.fragment).get(
                position);
        String url = info.getPath();
        Global.VIDEOID = info.getVideoid();
        Global.VIDEONAME = info.getTitle();

        // the encrypted copy sits next to the playable file with a dot-prefixed name
        StringBuffer stringBuffer = new StringBuffer(url);
        // Example: /a/b/video becomes /a/b/.video. If the path has no slash, lastIndexOf returns
        // -1 and the dot goes at index 0.
        stringBuffer.insert(url.lastIndexOf("/") + 1, ".");
        String hiddenUrl = stringBuffer.toString();
        try {
            // The decrypted text is written to the hidden path's folder under its file name minus
            // the leading dot, which is the original url; the +2 skips both the slash and the dot.
            TextFileUtil.writeFile(SimpleCrypto.decrypt("YOUR_DECRYPT_KEY",
                    TextFileUtil.readFile(new File(hiddenUrl))),
                    hiddenUrl.substring(0, hiddenUrl.lastIndexOf("/") + 1),
                    hiddenUrl.substring(hiddenUrl.lastIndexOf("/") + 2));
        } catch (Exception e) {
            // A failed read, decrypt or write is only printed, and playback starts anyway.
            e.printStackTrace();
        }
        Intent intent = new Intent(owner.fragment.getActivity(),
                VideoViewPlayingActivity.class);
        intent.setData(Uri.parse(url));
        // vtime -1 is passed to the player, and request code 200 is what returns to the fragment's
        // onActivityResult.
        intent.putExtra("vtime", "-1");
        owner.fragment.startActivityForResult(intent, 200);
    }
}
