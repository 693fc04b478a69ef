/*
 * Sets a loaded bitmap on the request's ImageView on the UI thread and skips it if the view was
 * reused meanwhile. A null bitmap leaves the view unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

import com.example.dezhiwkc.utils.ImageLoader;

public class ImageSetRunnable implements Runnable {
	final ImageLoader loader;
	public ImageSetRunnable(ImageLoader loader , Bitmap bitmap, ImageRequest holder ) {
		this.bitmap = bitmap;
		this.holder = holder;
		this.loader = loader;
	}

	Bitmap bitmap;
	ImageRequest holder;	
	
	public void run() {
		if(loader.isImageViewReused(holder))
			return;
		if(bitmap!=null)
			holder.imageView.setImageBitmap(bitmap);
	}
}
