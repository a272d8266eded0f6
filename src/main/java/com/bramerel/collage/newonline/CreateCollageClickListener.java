/*
 * Handles a tap in a dialog. It loads the chosen collage item's image at screen size, flips it,
 * and hands the flipped bitmap to a background task that saves it under the activity's savePath.
 * The unflipped bitmap is also stored on the activity as cachedBitmap, so the activity keeps it
 * even if flipping or saving fails.
 */
package com.bramerel.collage.newonline;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.CollageItem;

import photo.collage.util.BitmapLoader;

class CreateCollageClickListener
    implements View.OnClickListener
{

    CreateCollageClickListener(C095175312FrameCreateL c095175312framecreatel, Dialog dialog1, Object obj)
    {
        activity = c095175312framecreatel;
        dialog = dialog1;
        item = obj;
    }

    public void onClick(View view)
    {
        // The dialog is closed before the image load, which runs in this same call.
        dialog.dismiss();
        Point point = new Point();
        point = AppUtils.getScreenSize(activity.getResources().getDisplayMetrics());
        // The screen width and height are passed as the target size. item must be a CollageItem,
        // and this cast sits outside the try, so any other type throws out of onClick.
        activity.cachedBitmap = BitmapLoader.loadBitmap(activity, point.x, point.y, true, null, ((CollageItem)item).getImagePath().toString());
        Object obj;
        try
        {
            // When the load gives no bitmap, nothing is saved and no message is shown.
            if(activity.cachedBitmap != null)
            {
                obj = C095175312FrameCreateL.flipBitmap(activity.cachedBitmap, ItemKind.Aaadis);
                (new SaveTempPhotoTask(activity, ((Bitmap) (obj)))).execute(new String[] {
                    activity.savePath
                });
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    final C095175312FrameCreateL activity;
    private final Dialog dialog;
    private final Object item;
}
