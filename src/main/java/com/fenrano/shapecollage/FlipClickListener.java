/*
 * Starts flipping the chosen item's photo: loads it at screen size into the editor's shared
 * sourceBitmap, flips it and hands the result to SaveFlippedBitmapTask, which writes it to a file
 * and chains on to replace the item's image.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import photo.collage.util.BitmapLoader;

class FlipClickListener implements View.OnClickListener {

    final CollageEditorActivity7 editor;
    private final Dialog dialog;
    private final Object item;

    FlipClickListener(CollageEditorActivity7 activity, Dialog dialog, Object item) {
        this.editor = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Point displaySize = new Point();
        DisplayMetrics dm = editor.getResources().getDisplayMetrics();
        // The screen size is passed as the target width and height for loading the photo.
        displaySize = AppUtils.getScreenSize(dm);
        editor.sourceBitmap = BitmapLoader
                .loadBitmap(editor, displaySize.x, displaySize.y, true, null,
                        ((CollageItem) item).getImagePath().toString());

        try {
            // If loading fails sourceBitmap is null and nothing further happens; the dialog is
            // already closed.
            if (editor.sourceBitmap != null) {
                Bitmap flippedBitmap = CollageEditorActivity7.flipBitmap(editor.sourceBitmap, FlipDirection.Aaadis);
                SaveFlippedBitmapTask saveTask = new SaveFlippedBitmapTask(editor, flippedBitmap);
                saveTask.execute(editor.flipPath);
            }
        } catch (Exception e) {
            // Any failure while flipping or starting the save is only logged.
            e.printStackTrace();
        }
    }
}
