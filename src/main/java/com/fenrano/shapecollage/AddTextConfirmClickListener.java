package com.fenrano.shapecollage;

import android.view.View;
import android.widget.Toast;

class AddTextConfirmClickListener implements View.OnClickListener {

	final ShapeCollageActivity activity;

	AddTextConfirmClickListener(ShapeCollageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (activity.textEditor.getText().toString().length() == 0) {
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT)
					.show();
		} else {
			activity.textEditor.setFocusableInTouchMode(false);
			activity.textEditor.setFocusable(false);

			activity.textEditor.clearFocus();

			activity.keyboardIcon
					.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.fontsIcon
					.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.colorsIcon
					.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.bgColorIcon
					.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.shadowColorIcon
					.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.alignIcon
					.setBackgroundResource(R.drawable.adtext_button_selector);
			activity.doneIcon
					.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

			AppUtils.hideKeyboard(activity, activity.textEditor);

			activity.collageView.setFreHandDrawMode(false);
			CollageItem photoItem = new CollageItem(AppUtils
					.createTextBitmap(activity.textEditor),
					activity.getResources());
			activity.collageView.addItem(photoItem);
			photoItem.setClipEnabled(false);

			photoItem.setLocked(true);

			int getWindowSize[] = { activity.collageView.getBitmap().getWidth(),
					activity.collageView.getBitmap().getHeight() };

			activity.collageView.placeItem(activity, true, (int[]) getWindowSize);
			activity.collageView.invalidate();
			activity.textDialog.dismiss();
		}
	}

}
