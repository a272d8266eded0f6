/*
 * Runs from a button in the given dialog. After closing the dialog, it decodes the image behind
 * the chosen CollageItem using the display's width and height. It then flips the image with
 * ImageTarget.Aaadis and starts FlipPhotoTask9 with the owner's tempPath as its one argument.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

/**
 * Dismisses the dialog, loads the selected item's image at screen size and
 * hands the transformed bitmap to a background task.
 */
class SaveCollageClickListener implements View.OnClickListener {

    final CollageEditorActivity103new owner;
    private final Dialog dialog;
    /**
     * Held as Object but cast to CollageItem in onClick, so any other type fails with
     * ClassCastException before the try block is reached.
     */
    private final Object sourceItem;

    SaveCollageClickListener(CollageEditorActivity103new collageActivity, Dialog b, Object c) {
        owner = collageActivity;
        dialog = b;
        sourceItem = c;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point screenSize = new Point();
        screenSize = AppUtils.getScreenSize(owner.getResources().getDisplayMetrics());
        // The decoded image is stored on the owner as previewBitmap, so it outlives this click.
        owner.previewBitmap = BitmapLoader.loadBitmap(owner, screenSize.x,
                screenSize.y, true, null,
                ((CollageItem) sourceItem).getImagePath().toString());
        try {
            // A null decode result skips the task entirely. Exceptions from flipping or starting
            // the task are printed, not rethrown.
            if (owner.previewBitmap != null) {
                new FlipPhotoTask9(owner, CollageEditorActivity103new.flipBitmap(owner.previewBitmap,
                        ImageTarget.Aaadis)).execute(
                        new String[]{owner.tempPath});
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
