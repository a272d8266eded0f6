/*
 * Closes the given dialog and captures the given layout as a bitmap into the activity's
 * shapeBitmap. If the activity's cropCircle flag is set, the capture is cut to the shape of the
 * image6 drawable, set as the background of relLayout, and the flag is cleared; otherwise a
 * MaskedImageTask is started. Any exception in these steps is swallowed.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

class SaveImage6ClickListener implements View.OnClickListener {

    final OctaActivity activity;

    private final Dialog dialog;
    private final RelativeLayout layout;

    SaveImage6ClickListener(OctaActivity activity, Dialog dialog, RelativeLayout layout) {
        this.activity = activity;
        this.dialog = dialog;
        this.layout = layout;
    }

    public void onClick(final View v) {
        try {
            dialog.dismiss();

            final LinearLayout linView = (LinearLayout) activity.findViewById(R.id.lin_save);

            activity.shapeBitmap = OctaActivity.getViewBitmap(layout);

            if (activity.cropCircle) {

                Bitmap dst = BitmapFactory.decodeResource(activity.getResources(),
                        R.drawable.image6);


                // The capture is stretched, without filtering, to the mask's exact size so both
                // bitmaps line up pixel for pixel; for example, a 720×720 capture against a
                // 500×400 mask becomes 500×400.
                Bitmap scaledSrc = Bitmap.createScaledBitmap(activity.shapeBitmap, dst.getWidth(), dst.getHeight(), false);
                activity.mainBitmap = Bitmap.createBitmap(dst.getWidth(), dst.getHeight(), Config.ARGB_8888);

                Canvas canvas = new Canvas(activity.mainBitmap);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                // keep only the pixels of the captured image that lie inside the shape
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

                // Order matters: the capture is drawn first as the destination, then the mask is
                // drawn with DST_IN, which keeps destination pixels only where the mask is opaque,
                // so transparent mask areas become transparent.
                canvas.drawBitmap(scaledSrc, 0, 0, null);
                canvas.drawBitmap(dst, 0, 0, paint);
                paint.setXfermode(null);


                Drawable d = new BitmapDrawable(activity.getResources(), activity.mainBitmap);
                activity.relLayout.setBackgroundDrawable(d);
                // Clearing the flag sends the next click to the MaskedImageTask branch unless
                // something sets it again.
                activity.cropCircle = false;
            } else {
                new MaskedImageTask(activity).execute(new String[0]);
            }
        } catch (Exception ignored) {
        }
    }
}
