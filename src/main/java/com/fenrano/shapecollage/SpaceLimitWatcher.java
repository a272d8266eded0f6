/*
 * Watches the input field and removes a second space as soon as it is typed, so the text never
 * ends in two spaces in a row. A toast tells the user why.
 */
package com.fenrano.shapecollage;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

class SpaceLimitWatcher implements TextWatcher {
	final PhotoTextActivity activity;
	private final EditText textField;

	SpaceLimitWatcher(PhotoTextActivity activity, EditText editText) {
		this.activity = activity;
		this.textField = editText;
	}

	@Override
	public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
		String text = cs.toString();

		// Example: "ab  " has four characters and ends in two spaces, so it becomes "ab " with the
		// cursor at the end. A field holding only two spaces is not caught, because the length
		// must be over 2.
		if (text.length() > 2 && text != null && text.length() >= 2 && text.substring(text.length() - 2).equalsIgnoreCase("  ")) {
			Toast.makeText(activity, "Only one space allow at time", Toast.LENGTH_LONG).show();
			// setText fires this watcher again, but the shortened text no longer ends in two
			// spaces, so the change stops there.
			textField.setText(text.substring(0, text.length() - 1));
			textField.setSelection(textField.getText().length());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable code) {

	}

}
