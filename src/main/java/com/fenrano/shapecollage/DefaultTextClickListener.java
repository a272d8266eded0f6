/*
 * Closes the input dialog and starts a collage from the fixed text "Text Collage" with no
 * validation. It follows the same steps as TextSubmitClickListener: it looks up the activity's
 * views, shows the text uppercased, prepares the image file, loads both side bitmaps and calls
 * advanceCharacter.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class DefaultTextClickListener implements View.OnClickListener {
	final PhotoTextActivity activity;

	DefaultTextClickListener(PhotoTextActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public void onClick(View v) {
		activity.inputDialog.dismiss();
		BitmapCache.nameKey = "Text Collage";
		// The character position restarts at 0 before the text is built again.
		activity.position = 0;
		activity.saveLayout = (LinearLayout) activity.findViewById(R.id.ll_save);
		activity.changeLayout = (LinearLayout) activity.findViewById(R.id.ll_change);
		activity.imageView = (PaddedImageView) activity.findViewById(R.id.image);
		activity.sampleText = (TextView) activity.findViewById(R.id.samapleText);

		activity.maskLayout = (RelativeLayout) activity.findViewById(R.id.maskLayout);

		// toUpperCase uses the default locale, so the sample reads TEXT COLLAGE.
		activity.sampleText.setText(BitmapCache.nameKey.toUpperCase());
		activity.prepareImageFile();
		// Each call decodes the fullspace drawable separately, so the left and right fields get
		// their own Bitmap objects.
		activity.rightBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
		activity.leftBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
		activity.advanceCharacter();

	}
}
