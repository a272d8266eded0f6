/*
 * Starts a photo flip for a collage item. It closes the dialog and loads the item's image, sized
 * to the screen, into the activity's pendingBitmap. It flips that bitmap with mode Aaadis and
 * hands the result to SaveFlippedPhotoTask2, which writes it to a file and then chains on to
 * FlipPhotoTask6.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class FlipImageClickListener implements View.OnClickListener {
    final CollageEditorActivity2 activity;
    private final Dialog dialog;
    private final Object item;

    FlipImageClickListener(CollageEditorActivity2 activity2, Dialog dlg, Object item) {
        this.activity = activity2;
        this.dialog = dlg;
        this.item = item;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        Point pt = new Point();
        // The screen dimensions from the display metrics are passed as the size limits for
        // decoding the item's image.
        pt = AppUtils.getScreenSize(this.activity.getResources().getDisplayMetrics());
        this.activity.pendingBitmap = BitmapLoader.loadBitmap(this.activity, pt.x, pt.y, true, null, ((CollageItem) this.item).getImagePath().toString());
        try {
            // If the load returns null, no task starts. When a task does start, the current
            // tempPath is passed as its execute argument.
            if (this.activity.pendingBitmap != null) {
                new SaveFlippedPhotoTask2(this.activity, CollageEditorActivity2.flipBitmap(this.activity.pendingBitmap, FlipMode2.Aaadis)).execute(new String[]{this.activity.tempPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
