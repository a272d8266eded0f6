/*
 * Confirms a mask dialog: it closes the dialog, snapshots the given layout into tempBitmap, then
 * either cuts the snapshot to a mask shape or, when cropSquare is false, starts
 * SaveMaskedPhotoTask. The crop branch clears cropSquare, so the next confirm after a crop saves
 * instead.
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

// Applies the chosen mask, or saves the masked photo
class ApplyChosenMaskClickListener implements View.OnClickListener {
    final Star_Message_Cross cross;
    private final Dialog dialog;
    private final RelativeLayout layout;

    ApplyChosenMaskClickListener(Star_Message_Cross a, Dialog dialog2, RelativeLayout l) {
        cross = a;
        dialog = dialog2;
        layout = l;
    }

    public void onClick(View v) {
        try {
            dialog.dismiss();
            LinearLayout saveLayout = (LinearLayout) cross.findViewById(R.id.lin_save);
            cross.tempBitmap = Star_Message_Cross.getBitmapFromView(layout);
            if (cross.cropSquare) {
                Bitmap bmp;
                // The flags are checked in the order message, star, cross. The first one set wins,
                // and with none set the last resource is used.
                if (BitmapCache.messageSelected) {
                    bmp = BitmapFactory.decodeResource(cross.getResources(), R.drawable.image4);
                } else if (BitmapCache.starSelected) {
                    bmp = BitmapFactory.decodeResource(cross.getResources(), R.drawable.image3);
                } else if (BitmapCache.crossSelected) {
                    bmp = BitmapFactory.decodeResource(cross.getResources(), R.drawable.image1);
                } else {
                    bmp = BitmapFactory.decodeResource(cross.getResources(), R.drawable.image9);
                }
                // Stretches the snapshot to the mask size without filtering and without keeping
                // its aspect ratio: a 1080x1080 snapshot over a 600x400 mask becomes 600x400.
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(cross.tempBitmap, bmp.getWidth(), bmp.getHeight(), false);
                cross.cropBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(cross.cropBitmap);
                Paint paint = new Paint(1);
                // DST_IN keeps the photo drawn first only where the mask drawn second has alpha,
                // so the draw order matters; ARGB_8888 keeps the cut-away area transparent.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(resizedBitmap, 0.0f, 0.0f, null);
                canvas.drawBitmap(bmp, 0.0f, 0.0f, paint);
                paint.setXfermode(null);
                // The masked bitmap replaces the relativeLayout background, and cropBitmap keeps a
                // reference to it.
                cross.relativeLayout.setBackgroundDrawable(new BitmapDrawable(cross.getResources(), cross.cropBitmap));
                cross.cropSquare = false;
                return;
            }
            new SaveMaskedPhotoTask(cross).execute(new String[0]);
        } catch (Exception e) {
        }
    }
}
