package unnamed;

import android.widget.ImageView;

import com.example.dezhiwkc.utils.ImageLoader;

public class ImageRequest {
	final ImageLoader loader;
	public ImageRequest(ImageLoader loader, String u, ImageView i) {
		this.loader = loader;
		url = u;
		imageView = i;
	}
	
	public String url;
	public ImageView imageView;
}
