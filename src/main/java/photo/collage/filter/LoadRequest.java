/*
 * Value object for one queued load, holding filter, path, target view, loading indicator and
 * owning cache; enqueue creates one per display miss.
 */
package photo.collage.filter;

import android.view.View;
import android.widget.ImageView;

import photo.collage.model.EffectType;

class LoadRequest {
	public EffectType filter;
	public String path;
	public ImageView imageView;
	public View loadingView;
	final FilterBitmapCache owner;

	public LoadRequest(FilterBitmapCache owner,EffectType filter, String path,
			ImageView imageView, View loadingView) {
		this.owner = owner;
		this.filter = filter;
		this.imageView = imageView;
		this.path = path;
		this.loadingView = loadingView;
	}
}
