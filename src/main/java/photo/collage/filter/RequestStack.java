/*
 * Holds pending LoadRequests in a Stack whose monitor enqueue and the loader share for waiting and
 * notification.
 */
package photo.collage.filter;

import android.widget.ImageView;

import java.util.Stack;

class RequestStack {
	Stack pending;
	final FilterBitmapCache owner;
	
	RequestStack(FilterBitmapCache owner) {
		this.owner = owner;
		pending = new Stack();
	}

	// Removes all instances of this ImageView
	public void cancelFor(ImageView target) {
		try {
			// The index advances only when nothing is removed, since remove shifts later items
			// down: for [A, B, A] and target A it removes index 0, keeps B at 0, then removes A at
			// 1, leaving [B]. Views are matched by identity.
			for (int i = 0; i < pending.size(); ) {
				LoadRequest ltoken = (LoadRequest) pending.get(i);
				if (ltoken.imageView == target) {
					pending.remove(i);
				} else {
					i++;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
