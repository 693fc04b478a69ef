/*
 * Deletes one finished download on a worker thread. It first pauses and unregisters any downloader
 * still registered for the video id. It then deletes the record through the download fragment's
 * DAO, removes the cache files, and posts message 57 to that fragment's handler.
 */
package unnamed;

import android.os.Message;

import com.example.dezhiwkc.FragmentDownload;
import com.example.dezhiwkc.downloader.VideoDownLoader;
import com.example.dezhiwkc.entity.DownloadInfo;
import com.example.dezhiwkc.entity.Global;

class DeleteItemThread extends Thread {
    
    final DeleteItemConfirmListener owner;
    
    private final DownloadInfo info;

    DeleteItemThread(DeleteItemConfirmListener owner, DownloadInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void run() {
        String vid = info.getVideoid();
        VideoDownLoader downLoader = Global.downloaders.get(vid);
        // The DAO and cache deletes happen in either case; a downloader found in
        // Global.downloaders is paused and dropped from the map first.
        if (downLoader != null) {
            downLoader.pause();
            Global.downloaders.remove(vid);

            // owner.owner.owner goes from the confirm listener to the row listener to
            // DownloadedListAdapter, whose fragment owns the DAO, cache files and handler.
            FragmentDownload.getDao(owner.owner.owner.fragment).delete(info.getVideoid());

            FragmentDownload.deleteCacheFiles(owner.owner.owner.fragment,
                    info.getVideoid());

        } else {

            FragmentDownload.getDao(owner.owner.owner.fragment).delete(info.getVideoid());

            FragmentDownload.deleteCacheFiles(owner.owner.owner.fragment,
                    info.getVideoid());
        }
        Message message = new Message();
        message.what = 57;
        FragmentDownload.getHandler(owner.owner.owner.fragment).sendMessage(message);

    }
    
}
