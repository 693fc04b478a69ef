/*
 * Pairs an image URL with the ImageView it should fill. The image runnables check this pair to
 * detect when a view has been reused.
 */
package unnamed;

import android.widget.ImageView;

import com.example.dezhiwkc.utils.ImageLoader;

public class ImageRequest {
	final ImageLoader loader;
	public ImageRequest(ImageLoader loader, String url, ImageView imageView) {
		this.loader = loader;
		this.url = url;
		this.imageView = imageView;
	}
	
	public String url;
	public ImageView imageView;
}
