/*
 * Click handler that closes its dialog and reloads the item's image at screen size into the
 * owner's pendingBitmap. It then flips the bitmap and hands the flipped result to FlipPhotoTask14
 * for saving.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class FlipPhotoClickListener implements View.OnClickListener {
    final CollageEditorActivity105new owner;
    private final Dialog dialog;
    private final Object item;

    FlipPhotoClickListener(CollageEditorActivity105new owner, Dialog dialog, Object item) {
        this.owner = owner;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        Point size = new Point();
        Point size1 = AppUtils.getScreenSize(this.owner.getResources().getDisplayMetrics());
        // The source is stored on the owner so that FlipPhotoTask14 can recycle and clear it once
        // the flipped copy is written.
        this.owner.pendingBitmap = BitmapLoader.loadBitmap(this.owner, size1.x, size1.y, true, null, ((CollageItem) this.item).getImagePath().toString());
        try {
            if (this.owner.pendingBitmap != null) {
                // When loading returns null, nothing is flipped and no task starts. The tempPath
                // passed to execute is the previous value, because FlipPhotoTask14 ignores its
                // params and sets a fresh tempPath itself.
                new FlipPhotoTask14(this.owner, CollageEditorActivity105new.flipBitmap(this.owner.pendingBitmap, FlipMode3.Aaadis)).execute(new String[]{this.owner.tempPath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
