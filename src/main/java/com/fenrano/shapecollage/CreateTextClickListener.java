/*
 * On click, dismisses the dialog and loads the given item's image at screen size. If the load
 * succeeds, a flipped copy goes to a FlipImageTask executed with host.pendingPath.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapLoader;

class CreateTextClickListener implements
        View.OnClickListener {

    private final Object textItem;
    private final Dialog dialog;
    final CollageEditorActivity5 host;

    CreateTextClickListener(CollageEditorActivity5 host,
                            Dialog dialog, Object textItem) {
        this.host = host;
        this.dialog = dialog;
        this.textItem = textItem;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point size = new Point();

        // This replaces the Point allocated above with the screen size, whose x and y bound the
        // decoded bitmap.
        size = AppUtils.getScreenSize(host
                .getResources().getDisplayMetrics());
        // textItem must be a CollageItem, because the cast runs outside the try block. The loaded
        // bitmap is kept in host.cachedBitmap.
        host.cachedBitmap = BitmapLoader.loadBitmap(host, size.x, size.y,
                true, null, ((CollageItem) textItem).getImagePath()
                        .toString());
        try {
            if (host.cachedBitmap != null) {
                new FlipImageTask(
                        host,
                        CollageEditorActivity5.flipBitmap(
                                host.cachedBitmap,
                                SelectionMode.Aaadis)).execute(host.pendingPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
