/*
 * Applies one load result to its view on the UI thread, where the loader posts it via
 * runOnUiThread: hides the loading view, then sets the bitmap, or the owner's placeholder when the
 * bitmap is null and the resource id is non-zero.
 */
package photo.collage.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class ImageSetTask implements Runnable {
	final FilterBitmapCache owner;
	Bitmap bitmap;
	ImageView target;
	View loadingView;

	public ImageSetTask(FilterBitmapCache owner, Bitmap bitmap, ImageView target,
			View loadingView) {
		this.owner = owner;
		this.bitmap = bitmap;
		this.target = target;
		this.loadingView = loadingView;
	}

	@Override
	public void run() {
		try {
			if (loadingView != null) {
				loadingView.setVisibility(View.GONE);
			}
				if (bitmap != null) {
					target.setImageBitmap(bitmap);
				} else if (owner.placeholderRes != 0) {
					target.setImageResource(owner.placeholderRes);
				}
		} catch (OutOfMemoryError e) {
			// On OutOfMemoryError the bitmap is recycled and dropped and a collection is
			// requested.
			if (bitmap != null)
				bitmap.recycle();
			bitmap = null;
			System.gc();
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
