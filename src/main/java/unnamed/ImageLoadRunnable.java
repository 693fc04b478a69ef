/*
 * Loads the bitmap for an ImageRequest and posts ImageSetRunnable to the UI thread. The work is
 * dropped if the ImageView has been reused for another request.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import com.example.dezhiwkc.utils.ImageLoader;

public class ImageLoadRunnable implements Runnable {
	final ImageLoader loader;
	public ImageLoadRunnable(ImageLoader loader, ImageRequest holder) {
		this.loader = loader;
		this.holder = holder;
	}
	
	ImageRequest holder;
	
	public void run() {
		if(loader.isImageViewReused(holder))
			return;		
		Bitmap bmp = ImageLoader.loadBitmap(loader,holder.url);		
		// This second check catches reuse that happened while the bitmap was loading.
		if(loader.isImageViewReused(holder))
			return;		
		ImageSetRunnable setTask = new ImageSetRunnable(loader,bmp, holder);			
		// The view's context must be an Activity, or this cast fails.
		Activity activity=(Activity)holder.imageView.getContext();
		activity.runOnUiThread(setTask);		
    }
}
