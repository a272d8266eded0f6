/*
 * Handles the confirm button of a HexaActivity save dialog in two passes keyed on
 * activity.isSquareCrop. Each click captures the given layout into activity.maskBitmap. While the
 * flag is set, the capture is masked by the alpha of the image9 drawable, the result is kept as
 * activity.previewBitmap and shown as cropLayout's background, and the flag is cleared. A later
 * confirmation, with the flag now false, starts SaveMaskedImageTask2 instead.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

class SaveImage9ClickListener implements View.OnClickListener {

	final HexaActivity activity;

	private final Dialog dialog;
	private final RelativeLayout layout;

	SaveImage9ClickListener(HexaActivity activity, Dialog dialog, RelativeLayout layout) {
		this.activity = activity;
		this.dialog = dialog;
		this.layout = layout;
	}

	public void onClick(final View v) {
		// Any exception here is swallowed, so a failure leaves the dialog closed with no message
		// and with any fields already set still changed.
		try {
			dialog.dismiss();

			// Captured on every click, so both the preview and the later save start from the
			// layout as it looks now.
			activity.maskBitmap = HexaActivity.captureViewBitmap(layout);

			if (activity.isSquareCrop) {

				Bitmap dst = BitmapFactory.decodeResource(activity.getResources(), R.drawable.image9);
				final LinearLayout linView = (LinearLayout) activity.findViewById(R.id.lin_save);
				linView.setBackgroundColor(Color.TRANSPARENT);

				// Stretched to the mask's exact size without filtering, so capture and mask line
				// up pixel for pixel from the origin; the capture's aspect ratio is not kept.
				Bitmap scaledSrc = Bitmap.createScaledBitmap(activity.maskBitmap, dst.getWidth(), dst.getHeight(), false);
				// ARGB_8888 keeps an alpha channel, so pixels outside the shape can stay
				// transparent.
				activity.previewBitmap = Bitmap.createBitmap(dst.getWidth(), dst.getHeight(), Config.ARGB_8888);

				Canvas canvas = new Canvas(activity.previewBitmap);
				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

				// keep only the pixels of the captured image that lie inside the shape
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

				// Order matters: the capture is drawn first as the destination and the mask second
				// with DST_IN, so the capture's colours survive where the mask is opaque; swapping
				// the draws would keep the mask's colours instead.
				canvas.drawBitmap(scaledSrc, 0, 0, null);
				canvas.drawBitmap(dst, 0, 0, paint);
				paint.setXfermode(null);

				Drawable d = new BitmapDrawable(activity.getResources(), activity.previewBitmap);
				activity.cropLayout.setBackgroundDrawable(d);
				// Cleared so the next confirmation takes the save branch.
				activity.isSquareCrop = false;
			} else {
				new SaveMaskedImageTask2(activity).execute(new String[0]);
			}
		} catch (Exception ignored) {
		}
	}
}
