/*
 * Produces filtered previews of one pre-sized source bitmap and shows them in image views,
 * computing misses on a single background thread. display looks the filter up in a map of weak
 * references; a live hit is set at once as a 100x100 thumbnail, while a miss becomes a LoadRequest
 * pushed onto the shared RequestStack. The LoaderThread, started by the first enqueue, pops
 * requests newest first, runs applyFilter, stores the result weakly under the filter and hands it
 * to an ImageSetTask on the UI thread. applyFilter maps each EffectType to one PhotoFilters call
 * on the stored source bitmap.
 */
package photo.collage.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import photo.collage.model.EffectType;

public class FilterBitmapCache {	

    private static final String TAG = FilterBitmapCache.class.getSimpleName();

    /**
     * Maps an EffectType to a WeakReference holding the filtered Bitmap; the key is the filter
     * alone, so requests for the same filter share one entry whatever path they carry. The loader
     * thread writes it and display reads it, and because the references are weak the garbage
     * collector may clear a value, which display then treats as a miss.
     */
    HashMap cache = new HashMap();

    /**
     * Drawable resource that ImageSetTask shows when a load yields no bitmap; 0 means the view is
     * left as it is.
     */
    final int placeholderRes;
    private File cacheDir;
    int loadCount = 1;
    int previewWidth;
    int previewHeight;
    /**
     * Every branch of applyFilter reads this bitmap; while it is null, applyFilter returns null
     * for every request.
     */
    Bitmap sourceBitmap;

	/**
	 * One stack and one loader thread per cache; both hold this object to reach cache, applyFilter
	 * and placeholderRes.
	 */
	RequestStack queue;

	LoaderThread loaderThread;

    public FilterBitmapCache(Context context, int placeholderRes, int width, int height, Bitmap resizedBitmap) 
    {
    	queue = new RequestStack(this);
    	loaderThread = new LoaderThread(this);
    	this.sourceBitmap = resizedBitmap;
    	previewWidth = width;
    	previewHeight = height;
        // NORM_PRIORITY - 1 is 4, one step below the default priority.
        loaderThread.setPriority(Thread.NORM_PRIORITY - 1);

        // Uses a directory on external storage when it is mounted, otherwise the app's internal
        // cache directory, and creates it together with any missing parents.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            cacheDir = new File(Environment.getExternalStorageDirectory(),"/acmephoto/filters/cache");
        else
            cacheDir = context.getCacheDir();
        if(!cacheDir.exists())
            cacheDir.mkdirs();
        this.placeholderRes = placeholderRes;
    }    

    /**
     * Returns at once and never runs a filter itself; misses are left to the loader thread. view,
     * when given, serves as a loading indicator, and imageView must already be tagged with item,
     * since the loader compares that tag before delivering.
     */
    public void display(EffectType item, String path, Context context, ImageView imageView, View view) {
    	Bitmap bitmap = null;
    	WeakReference weakOfBitmap = (WeakReference) cache.get(item);

    	// A null reference means this filter was never stored; a non-null one whose get returns
    	// null means the bitmap was collected or was stored as null after a failed filter.
    	if (weakOfBitmap != null) {
    		bitmap = (Bitmap) weakOfBitmap.get();
    	}
    	// Only cache hits pass through this 100x100 thumbnail step; bitmaps delivered by the
    	// loader are set as applyFilter produced them.
    	bitmap = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
        if(bitmap == null)
        {
            if(view != null) {
            	// The second test holds whenever the first does, so the indicator is hidden when
            	// an entry existed but yielded nothing and shown only for a filter never stored.
            	// Example: after applyFilter returned null the loader still stored
            	// WeakReference(null), so later calls hide the indicator while requeuing.
            	if (weakOfBitmap != null && cache.containsKey(item)) {
            		view.setVisibility(View.GONE);
            	} else {
            		view.setVisibility(View.VISIBLE);
            	}
            }
            enqueue(item, path, context, imageView, view);
        } else
        {
        
            if(view != null) { 
            	view.setVisibility(View.GONE);
            }
        	imageView.setImageBitmap(bitmap);
        }
    }
    
    private void enqueue(EffectType item, String path, Context context, ImageView imageView, View view) {
    	// Dropping older pending requests for the same view keeps only the newest: a recycled view
    	// asked for Sepia and then Gray loads only Gray. A request already popped is caught later
    	// by the loader's tag check.
    	queue.cancelFor(imageView);
    	LoadRequest request = new LoadRequest(this, item, path, imageView, view);
    	// Push and notifyAll run under the stack's own monitor, the one the loader waits on, so a
    	// waiting loader wakes for the new request; being a stack, the newest request is served
    	// first.
    	synchronized (queue.pending) {
    		queue.pending.push(request);
    		queue.pending.notifyAll();
    	}
    	// The thread is started lazily on the first enqueue; the state check stops later calls
    	// from starting it again, which Thread.start would reject with
    	// IllegalThreadStateException.
    	if (loaderThread.getState() == Thread.State.NEW) {
    		loaderThread.start();
    	}
    }

    

    /**
     * Runs on the loader thread and returns the filtered bitmap, or null when sourceBitmap is
     * null, when filter matches no branch (null included) or when an Exception is thrown. Errors
     * such as OutOfMemoryError are not caught here and reach the loader's own handler.
     */
    public Bitmap applyFilter(EffectType filter, String path) {
    	try {
    		Bitmap n = null;
    		if (sourceBitmap == null) {
    			return null;
    		}
    		if (filter == EffectType.Original) {
    			// Original returns sourceBitmap itself, not a copy, so the cache and the view
    			// share the object every other filter reads.
    			n = sourceBitmap;
    		} else if (filter == EffectType.Sepia) {
    			n = (PhotoFilters.sepia(sourceBitmap));
    		} else if (filter == EffectType.Saturate) {
    			n = (PhotoFilters.saturate(sourceBitmap, -70));
    		} else if (filter == EffectType.Contrast) {
    			n = (PhotoFilters.contrast(sourceBitmap,70));
    		} else if (filter == EffectType.Sharpen) {
    			n = (PhotoFilters.sharpen(sourceBitmap));
    		} else if (filter == EffectType.Blur) {
    			n = (PhotoFilters.blur(sourceBitmap, 5));
    		} else if (filter == EffectType.Gama) {
    			n = (PhotoFilters.gamma(sourceBitmap, 15));
    		} else if (filter == EffectType.Posterize) {
    			n = (PhotoFilters.posterize(sourceBitmap, 8));
    		} else if (filter == EffectType.Invert) {
    			n = (PhotoFilters.invert(sourceBitmap));
    		} else if (filter == EffectType.Alpha) {
    			n = (PhotoFilters.alpha(sourceBitmap, 10));
    		} else if (filter == EffectType.Brighten) {
    			n = (PhotoFilters.brighten(sourceBitmap, 30));
    		} else if (filter == EffectType.BoostRed) {
    			n = (PhotoFilters.boostRed(sourceBitmap));
    		} else if (filter == EffectType.Adjust) {
    			n = (PhotoFilters.adjust(sourceBitmap));
    		} else if (filter == EffectType.Slumber) {
    			// The three colorBalance presets pass red, green and blue offsets in that order;
    			// Slumber, for instance, keeps red and green at 0 and passes -30 as blue.
    			n = (PhotoFilters.colorBalance(sourceBitmap, 0, 0, -30));
    		} else if (filter == EffectType.Perpeta) {
    			n = (PhotoFilters.colorBalance(sourceBitmap, +28, +22, -16));
    		} else if (filter == EffectType.Greenish) {
    			n = (PhotoFilters.colorBalance(sourceBitmap, -14, 24, -15));
    		} else if (filter == EffectType.Expose) {
    			n = (PhotoFilters.expose(sourceBitmap, 10));
    		} else if (filter == EffectType.Lomo) {
    			n = (PhotoFilters.lomo(sourceBitmap));
    		} else if (filter == EffectType.EarlyBird) {
    			n = (PhotoFilters.earlyBird(sourceBitmap));
    		} else if (filter == EffectType.EarlyBird2) {
    			n = (PhotoFilters.earlyBird2(sourceBitmap));
    		} else if (filter == EffectType.Anna1) {
    			n = (PhotoFilters.anna1(sourceBitmap));
    		} else if (filter == EffectType.Anna2) {
    			n = (PhotoFilters.anna2(sourceBitmap));
    		} else if (filter == EffectType.Sepia2) {
    			n = (PhotoFilters.sepia2(sourceBitmap));
    		} else if (filter == EffectType.Bluegreen) {
    			n = (PhotoFilters.bluegreen(sourceBitmap));
    		} else if (filter == EffectType.Pop1) {
    			n = (PhotoFilters.pop1(sourceBitmap));
    		} else if (filter == EffectType.Pop2) {
    			n = (PhotoFilters.pop2(sourceBitmap));
    		} else if (filter == EffectType.RedScale) {
    			n = (PhotoFilters.redScale(sourceBitmap));
    		} else if (filter == EffectType.Gray) {
    			n = (PhotoFilters.gray(sourceBitmap));
    		} else if (filter == EffectType.Toster) {
    			n = (PhotoFilters.toster(sourceBitmap));
    		} else if (filter == EffectType.DXeffect1) {
    			n = (PhotoFilters.dxEffect1(sourceBitmap));
    		} else if (filter == EffectType.DXeffect2) {
    			n = (PhotoFilters.dxEffect2(sourceBitmap));
    		} else if (filter == EffectType.DXeffect3) {
    			n = (PhotoFilters.dxEffect3(sourceBitmap));
    		} else if (filter == EffectType.DXeffect4) {
    			n = (PhotoFilters.dxEffect4(sourceBitmap));
    		} else if (filter == EffectType.DXeffect5) {
    			n = (PhotoFilters.dxEffect5(sourceBitmap));
    		} else if (filter == EffectType.DXeffect6) {
    			n = (PhotoFilters.dxEffect6(sourceBitmap));
    		} else if (filter == EffectType.DXeffect7) {
    			n = (PhotoFilters.dxEffect7(sourceBitmap));
    		} else if (filter == EffectType.DXeffect8) {
    			n = (PhotoFilters.dxEffect8(sourceBitmap));
    		} else if (filter == EffectType.DXeffect9) {
    			n = (PhotoFilters.dxEffect9(sourceBitmap));
    		} else if (filter == EffectType.DXeffect10) {
    			n = (PhotoFilters.dxEffect10(sourceBitmap));
    		} else if (filter == EffectType.DXeffect11) {
    			n = (PhotoFilters.dxEffect11(sourceBitmap));
    		} else if (filter == EffectType.DXeffect12) {
    			n = (PhotoFilters.dxEffect12(sourceBitmap));
    		} else if (filter == EffectType.DXeffect13) {
    			n = (PhotoFilters.dxEffect13(sourceBitmap));
    		} else if (filter == EffectType.DXeffect14) {
    			n = (PhotoFilters.dxEffect14(sourceBitmap));
    		} else if (filter == EffectType.DXeffect15) {
    			n = (PhotoFilters.dxEffect15(sourceBitmap));
    		} else if (filter == EffectType.DXeffect16) {
    			n = (PhotoFilters.dxEffect16(sourceBitmap));
    		} else if (filter == EffectType.DXeffect17) {
    			n = (PhotoFilters.dxEffect17(sourceBitmap));
    		} else if (filter == EffectType.DXeffect18) {
    			n = (PhotoFilters.dxEffect18(sourceBitmap));
    		} else if (filter == EffectType.DXeffect19) {
    			n = (PhotoFilters.dxEffect19(sourceBitmap));
    		} else if (filter == EffectType.DXeffect20) {
    			n = (PhotoFilters.dxEffect20(sourceBitmap));
    		} else if (filter == EffectType.DXeffect21) {
    			n = (PhotoFilters.dxEffect21(sourceBitmap));
    		} else if (filter == EffectType.DXeffect22) {
    			n = (PhotoFilters.dxEffect22(sourceBitmap));
    		} else if (filter == EffectType.DXeffect23) {
    			n = (PhotoFilters.dxEffect22(sourceBitmap));
    		} else if (filter == EffectType.DXeffect24) {
    			n = (PhotoFilters.dxEffect24(sourceBitmap));
    		} else if (filter == EffectType.DXeffect25) {
    			n = (PhotoFilters.dxEffect25(sourceBitmap));
    		} else if (filter == EffectType.DXeffect26) {
    			n = (PhotoFilters.dxEffect26(sourceBitmap));
    		} else if (filter == EffectType.DXeffect27) {
    			n = (PhotoFilters.dxEffect27(sourceBitmap));
    		} else if (filter == EffectType.DXeffect28) {
    			n = (PhotoFilters.dxEffect28(sourceBitmap));
    		} else if (filter == EffectType.DXeffect29) {
    			n = (PhotoFilters.dxEffect29(sourceBitmap));
    		} else if (filter == EffectType.DXeffect30) {
    			n = (PhotoFilters.dxEffect30(sourceBitmap));
    		} else if (filter == EffectType.DXeffect31) {
    			n = (PhotoFilters.dxEffect31(sourceBitmap));
    		} else if (filter == EffectType.DXeffect32) {
    			n = (PhotoFilters.dxEffect32(sourceBitmap));
    		} else if (filter == EffectType.DXeffect33) {
    			n = (PhotoFilters.dxEffect33(sourceBitmap));
    		} else if (filter == EffectType.DXeffect34) {
    			n = (PhotoFilters.dxEffect34(sourceBitmap));
    		} else if (filter == EffectType.DXeffect35) {
    			n = (PhotoFilters.dxEffect35(sourceBitmap));
    		} else if (filter == EffectType.DXeffect36) {
    			n = (PhotoFilters.dxEffect36(sourceBitmap));
    		} else if (filter == EffectType.DXeffect37) {
    			n = (PhotoFilters.dxEffect37(sourceBitmap));
    		} else if (filter == EffectType.DXeffect38) {
    			n = (PhotoFilters.dxEffect38(sourceBitmap));
    		} else if (filter == EffectType.DXeffect39) {
    			n = (PhotoFilters.dxEffect39(sourceBitmap));
    		} 
    		return n;
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	return null;
    }
}
