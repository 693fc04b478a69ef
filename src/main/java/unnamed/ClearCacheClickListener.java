/*
 * On click, deletes the files of the cache directory that FileCache resolves for the fragment's
 * activity. It then posts ClearCacheToastRunnable on the fragment's handler to show a confirmation
 * toast one second later.
 */
package unnamed;

import android.view.View;

import com.example.dezhiwkc.FragmentSettings;
import com.example.dezhiwkc.utils.FileCache;
import com.example.dezhiwkc.utils.MyUtil;

public class ClearCacheClickListener implements View.OnClickListener {
    final FragmentSettings fragment;

    public ClearCacheClickListener(FragmentSettings fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        FileCache fileCache = new FileCache(this.fragment.getActivity());
        MyUtil.deleteDirectoryFile(fileCache.getCacheDir());
        FragmentSettings.getHandler(this.fragment).postDelayed(new ClearCacheToastRunnable(this), 1000L);
    }
}
