/*
 * Click handler that closes the dialog, renders the given layout to a bitmap as the activity's
 * frameBitmap, then either cuts it to the image2 shape itself, when isCircleShape is set, or hands
 * it to MaskImageTask. In the direct case the masked bitmap becomes the background of the
 * activity's relativeLayout and isCircleShape is cleared, so the next save takes the MaskImageTask
 * path.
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

class SaveImageWithLayoutClickListener implements View.OnClickListener {
    final TriangleActivity activity;
    private final Dialog dialog;
    private final RelativeLayout layout;

    SaveImageWithLayoutClickListener(TriangleActivity triangleActivity, Dialog dialog, RelativeLayout layout) {
        this.activity = triangleActivity;
        this.dialog = dialog;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        try {
            // Dismissed first, so the dialog closes even when rendering or masking later throws
            // and the exception is swallowed.
            dialog.dismiss();
            LinearLayout linSave = activity.findViewById(R.id.lin_save);
            activity.frameBitmap = AppUtils.renderText(layout);
            if (activity.isCircleShape) {
                Bitmap topLayer = BitmapFactory.decodeResource(activity.getResources(), R.drawable.image2);
                // Stretches the render to image2's size, e.g. a 720x720 render over a 500x500
                // shape becomes 500x500, so both line up pixel for pixel.
                Bitmap scaledBottom = Bitmap.createScaledBitmap(activity.frameBitmap, topLayer.getWidth(), topLayer.getHeight(), false);
                activity.maskBitmap = Bitmap.createBitmap(topLayer.getWidth(), topLayer.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(activity.maskBitmap);
                Paint paint = new Paint(1);
                // DST_IN keeps the render only where image2 is opaque, which is why image2 is
                // drawn after the render.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(scaledBottom, 0f, 0f, null);
                canvas.drawBitmap(topLayer, 0f, 0f, paint);
                paint.setXfermode(null);
                BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), activity.maskBitmap);
                activity.relativeLayout.setBackgroundDrawable(drawable);
                activity.isCircleShape = false;
            } else {
                // Without the circle flag the stored maskview and saveimage values decide the
                // shape and target view in MaskImageTask.
                new MaskImageTask(activity).execute(new String[0]);
            }
        } catch (Exception ex) {
        }
    }
}
