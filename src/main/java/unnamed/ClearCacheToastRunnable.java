/*
 * Posted by ClearCacheClickListener after the cache directory is deleted; when run it shows a
 * toast on the fragment's activity saying the image cache was cleared.
 */
package unnamed;

import com.example.dezhiwkc.utils.TispToastFactory;

class ClearCacheToastRunnable implements Runnable {

    final ClearCacheClickListener listener;

    ClearCacheToastRunnable(ClearCacheClickListener listener) {
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public void run() {
        TispToastFactory.getToast(this.listener.fragment.getActivity(), "图片缓存已清理完毕").show();
    }
}
