/*
 * Validates the text typed in the input dialog and, if it passes, starts the collage from it. It
 * takes the same steps as DefaultTextClickListener: bind the views, show the text uppercased,
 * prepare the image file, load both side bitmaps and call advanceCharacter. The text is kept in
 * the static BitmapCache.nameKey, so it is stored even when it is rejected.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class TextSubmitClickListener implements View.OnClickListener {
	final PhotoTextActivity activity;
	private final EditText textField;

	TextSubmitClickListener(PhotoTextActivity activity, EditText textField) {
		this.activity = activity;
		this.textField = textField;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public void onClick(View v) {

		BitmapCache.nameKey = textField.getText().toString();
		// On empty text the dialog stays open so the user can type again.
		if (BitmapCache.nameKey.length() == 0) {
			Toast.makeText(activity, "Please enter text ", Toast.LENGTH_LONG).show();

		} else if (BitmapCache.nameKey.substring(BitmapCache.nameKey.length() - 1).toString().equalsIgnoreCase(" ")) {
			Toast.makeText(activity, "Last space not allow", Toast.LENGTH_LONG).show();
		} else {
			activity.inputDialog.dismiss();
			activity.position = 0;
			activity.saveLayout = (LinearLayout) activity.findViewById(R.id.ll_save);
			activity.changeLayout = (LinearLayout) activity.findViewById(R.id.ll_change);
			activity.imageView = (PaddedImageView) activity.findViewById(R.id.image);
			activity.sampleText = (TextView) activity.findViewById(R.id.samapleText);

			activity.maskLayout = (RelativeLayout) activity.findViewById(R.id.maskLayout);

			// The value returned by PhotoTextActivity.trimTrailingWord replaces the stored text
			// before it is shown or used.
			BitmapCache.nameKey = PhotoTextActivity.trimTrailingWord(BitmapCache.nameKey);

			// toUpperCase uses the default locale, so "anna" is shown as "ANNA".
			activity.sampleText.setText(BitmapCache.nameKey.toUpperCase());

			// The views looked up above are assigned before these calls, in the same order
			// DefaultTextClickListener uses.
			activity.prepareImageFile();
			activity.rightBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
			activity.leftBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fullspace);
			activity.advanceCharacter();

		}
	}
}
