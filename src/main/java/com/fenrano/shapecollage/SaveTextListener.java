/*
 * Click handler that snapshots the activity's text view into a bitmap, adds it to the canvas
 * holder as a drawable item and closes the text dialog. Blank or whitespace-only text adds
 * nothing. Any exception during the snapshot is reported with a toast instead of adding an item.
 * The dialog is cancelled in every case.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** Render the entered text to a bitmap and hand it to the canvas holder. */
class SaveTextListener implements View.OnClickListener {
    final Text_Sticker sticker;
    private final Dialog dialog;

    SaveTextListener(Text_Sticker text_Sticker, Dialog dialog) {
        this.sticker = text_Sticker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            if (this.sticker.textView.getText() != null) {
                // Because of trim(), text made only of spaces or newlines counts as empty, so such
                // text adds no item.
                if (this.sticker.textView.getText().toString().trim().length() > 0) {
                    this.sticker.textView.buildDrawingCache();
                    Bitmap textViewBitmap = this.sticker.textView.getDrawingCache();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // Compressing to PNG and decoding the bytes back yields a new Bitmap, separate
                    // from the drawing cache, which is disabled a few lines later.
                    textViewBitmap.compress(Bitmap.CompressFormat.PNG, 70, bytes);
                    this.sticker.bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes.toByteArray()));
                    BitmapDrawable drawable = new BitmapDrawable(this.sticker.getResources(), this.sticker.bitmap);
                    this.sticker.canvasHolder.addSticker(new DrawableItem(drawable));
                    this.sticker.textView.setDrawingCacheEnabled(false);
                    // After the drawable wraps the snapshot, the activity's bitmap field and
                    // BitmapCache.cachedBitmap no longer hold a bitmap.
                    this.sticker.bitmap = null;
                    BitmapCache.cachedBitmap = null;
                    // This is a one-shot flag: the interstitial shows on the first successful add
                    // while the flag is set, and later adds skip it.
                    if (this.sticker.tipPendingSave) {
                        AppUtils.showInterstitial();
                        this.sticker.tipPendingSave = false;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the snapshot steps lands here and shows a short toast; the dialog
            // is still cancelled below.
            Toast.makeText(this.sticker.getApplicationContext(), "Do not enter more text !!!", Toast.LENGTH_SHORT).show();
        }
        this.dialog.cancel();
    }
}
