/*
 * Click handler that closes the dialog, renders the given layout as the activity's frameBitmap,
 * then either cuts it to the image9 shape itself, when isCircleShape is set, or hands it to
 * MaskImageTask. In the direct case lin_save's background is cleared and the masked bitmap becomes
 * the background of relativeLayout.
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

class SaveImageWithMaskClickListener implements View.OnClickListener {
    final TriangleActivity activity;
    private final Dialog dialog;
    private final RelativeLayout layout;

    SaveImageWithMaskClickListener(TriangleActivity triangleActivity, Dialog dialog, RelativeLayout layout){
        this.activity = triangleActivity;
        this.dialog = dialog;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        try {
            // Dismissed first, so the dialog closes even when later steps throw and the exception
            // is swallowed.
            dialog.dismiss();
            activity.frameBitmap = AppUtils.renderText(layout);
            if (activity.isCircleShape) {
                // image9 serves as the mask here, and lin_save's background is set to color 0,
                // fully transparent, before masking.
                Bitmap circleMask = BitmapFactory.decodeResource(activity.getResources(), R.drawable.image9);
                ((LinearLayout) activity.findViewById(R.id.lin_save)).setBackgroundColor(0);

                // The render is stretched to image9's size, e.g. 720x720 to 500x500, so DST_IN
                // compares matching pixels.
                Bitmap resizedFrame = Bitmap.createScaledBitmap(activity.frameBitmap, circleMask.getWidth(),
                        circleMask.getHeight(), false);

                activity.maskBitmap = Bitmap.createBitmap(circleMask.getWidth(), circleMask.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(activity.maskBitmap);
                Paint paint = new Paint(1);
                // DST_IN keeps the render only where image9 is opaque, so image9 must be drawn
                // after the render.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(resizedFrame, 0f, 0f, null);
                canvas.drawBitmap(circleMask, 0f, 0f, paint);
                paint.setXfermode(null);

                BitmapDrawable finalDrawable = new BitmapDrawable(activity.getResources(), activity.maskBitmap);
                activity.relativeLayout.setBackgroundDrawable(finalDrawable);
                // Cleared so the next save runs MaskImageTask unless the flag is set again.
                activity.isCircleShape = false;
            } else {
                // MaskImageTask reads the stored maskview and saveimage values to choose the shape
                // and the target view.
                new MaskImageTask(activity).execute(new String[0]);
            }
        } catch (Exception ex) {
        }
    }
}
