/*
 * Click handler that closes its dialog and reloads the item's image at screen size. It passes the
 * image through ShapeCollageActivity.flipBitmap with mode Aaadis and hands the result to
 * FlipPhotoSaveTask2, which writes it to a temporary file and starts the follow-up placement.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class ExportClickListener implements View.OnClickListener {
    final ShapeCollageActivity editor;
    private final Dialog dialog;
    private final Object item;

    public void onClick(final View view) {
        this.dialog.dismiss();
        new Point();
        final Point screenSize = AppUtils.getScreenSize(this.editor.getResources().getDisplayMetrics());
        // The item must be a CollageItem or the cast throws. The loaded bitmap is kept in
        // editor.pendingBitmap, and FlipPhotoSaveTask2 recycles and clears it after writing.
        this.editor.pendingBitmap = BitmapLoader.loadBitmap(this.editor, screenSize.x, screenSize.y, true, null, ((CollageItem)this.item).getImagePath().toString());
        try {
            // A null load skips the save chain with no message, and any exception is printed and
            // swallowed after the dialog has closed.
            if (this.editor.pendingBitmap != null) {
                new FlipPhotoSaveTask2(this.editor, ShapeCollageActivity.flipBitmap(this.editor.pendingBitmap, ExportMode.Aaadis)).execute(new String[] { this.editor.tempPath });
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    ExportClickListener(final ShapeCollageActivity editor, final Dialog dialog, final Object item) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }
}
