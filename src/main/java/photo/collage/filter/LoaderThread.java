/*
 * Background consumer of the RequestStack: it waits on the stack's monitor while empty, pops the
 * newest request, runs applyFilter, caches the result weakly and posts it to the UI thread.
 * Interruption ends the loop; OutOfMemoryError drops the popped request and continues.
 */
package photo.collage.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

import photo.collage.model.EffectType;

class LoaderThread extends Thread {
	final FilterBitmapCache owner;

	LoaderThread(FilterBitmapCache owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void run() {
		while (true)
			try {
				// thread waits until there are images in the
				// queue to be retrieved
				if (owner.queue.pending.size() == 0) {
					synchronized (owner.queue.pending) {
						owner.queue.pending.wait();
					}
				}

				// When we have images to be loaded
				if (owner.queue.pending.size() != 0) {
					LoadRequest reqToken;
					synchronized (owner.queue.pending) {
						reqToken = (LoadRequest) owner.queue.pending.pop();
					}

					Bitmap bmp = owner.applyFilter(reqToken.filter, reqToken.path); 
					owner.cache.put(reqToken.filter, new WeakReference(bmp));
					// Delivery is skipped when the view has since been tagged with another filter.
					// The tag must be a non-null EffectType and the view's context an Activity;
					// otherwise a RuntimeException escapes the loop and the thread ends.
					if (((EffectType) reqToken.imageView.getTag()).equals(reqToken.filter)) {
						Activity activity = (Activity) reqToken.imageView.getContext();
						activity.runOnUiThread(new ImageSetTask(owner,bmp, reqToken.imageView, reqToken.loadingView));

					}
					
				}
				if (Thread.interrupted()) {
					break;
				}
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
				System.gc();
				continue;
			} catch (InterruptedException e) {
				break;
			}
	}

}
