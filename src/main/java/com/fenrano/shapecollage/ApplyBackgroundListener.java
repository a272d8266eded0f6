/*
 * Handles the confirm button of a Heart_Circle dialog. It dismisses the dialog, renders the given
 * layout into bitmapCacheB, then branches on isSquareCrop. When that flag is set, it masks the
 * render with the image9 drawable, shows the result as relLayout's background and clears the flag.
 * Otherwise it starts a SaveMaskedImageTask. So after isSquareCrop is set, the first click only
 * previews and the next click goes to the task.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

class ApplyBackgroundListener implements View.OnClickListener {
    final Heart_Circle heartCircle;
    private final Dialog dialog;
    private final RelativeLayout layout;

    ApplyBackgroundListener(Heart_Circle heartCircle, Dialog dialog, RelativeLayout layout) {
        this.heartCircle = heartCircle;
        this.dialog = dialog;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // Any exception in either branch is caught and dropped, after the dialog has already been
        // dismissed.
        try {
            dialog.dismiss();
            heartCircle.bitmapCacheB = AppUtils.renderText(layout);
            if (heartCircle.isSquareCrop) {
                Bitmap backgroundBitmap = BitmapFactory.decodeResource(heartCircle.getResources(), R.drawable.image9);
                LinearLayout linearView = (LinearLayout) heartCircle.findViewById(R.id.lin_save);
                // Stretch the render to the mask's exact size, unfiltered, so both bitmaps line up
                // pixel for pixel from origin 0,0.
                Bitmap backgroundBitmap2 = Bitmap.createScaledBitmap(heartCircle.bitmapCacheB,
                        backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), false);
                heartCircle.bitmapCacheA = Bitmap.createBitmap(backgroundBitmap.getWidth(),
                        backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvasB = new Canvas(heartCircle.bitmapCacheA);
                Paint pt = new Paint(Paint.ANTI_ALIAS_FLAG);
                // DST_IN keeps the pixels already on the canvas and multiplies their alpha by the
                // mask's alpha, so the render must be drawn first and only the mask's opaque area
                // survives.
                pt.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvasB.drawBitmap(backgroundBitmap2, 0, 0, null);
                canvasB.drawBitmap(backgroundBitmap, 0, 0, pt);
                pt.setXfermode(null);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(heartCircle.getResources(), heartCircle.bitmapCacheA);
                heartCircle.relLayout.setBackgroundDrawable(bitmapDrawable);
                // Clearing the flag sends the next click to the task branch.
                heartCircle.isSquareCrop = false;
            } else {
                SaveMaskedImageTask task5 = new SaveMaskedImageTask(heartCircle);
                task5.execute();
            }
        } catch (Exception ignored) {
        }
    }
}
