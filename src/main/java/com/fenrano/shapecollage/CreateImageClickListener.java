/*
 * Click handler that closes its dialog and loads the captured item's image, scaled to the screen
 * size, into the activity's pendingBitmap. When loading succeeds it starts FlipPhotoTask10 with
 * that bitmap, after passing it through flipBitmap in Aaadis mode.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class CreateImageClickListener implements View.OnClickListener {
    final CollageEditorActivity4 activity;
    private final Dialog dialog;
    private final Object item;


    CreateImageClickListener(CollageEditorActivity4 p, Dialog dialog, Object obj) {
        activity = p;
        this.dialog = dialog;
        item = obj;
    }

    public void onClick(View view) {
        dialog.dismiss();
        Point screenSize = new Point();
        screenSize = AppUtils.getScreenSize(activity.getResources().getDisplayMetrics());
        activity.pendingBitmap = BitmapLoader.loadBitmap(activity, screenSize.x, screenSize.y, true, null, ((CollageItem) item).getImagePath().toString());

        try {
            // A null bitmap from the loader skips the task entirely. Exceptions from flipping or
            // from starting the task are only printed.
            if (activity.pendingBitmap != null) {
                new FlipPhotoTask10(activity, CollageEditorActivity4.flipBitmap(activity.pendingBitmap, ImageTransformMode.Aaadis)).execute(new String[]{activity.savedPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
