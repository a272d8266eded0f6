/*
 * Text watcher that, on each change, picks a text size from the new length and copies the edit
 * text's content into the text view. The before and after callbacks do nothing.
 */
package com.fenrano.shapecollage;

import android.text.Editable;
import android.text.TextWatcher;

/** Adjust text display size based on current text length. */
class TextSizeWatcher implements TextWatcher {
    final Text_Sticker sticker;

    TextSizeWatcher(Text_Sticker text_Sticker) {
        this.sticker = text_Sticker;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The size bands are: up to 20 characters gives 30, 21 to 499 gives 20, 500 to 1000 gives
        // 10, and 1001 or more gives 9. A 600-character text, for example, gets size 10.
        if (s.toString().length() <= 20) {
            this.sticker.textView.setTextSize(30.0f);
        } else if (s.toString().length() < 500) {
            this.sticker.textView.setTextSize(20.0f);
        } else if (s.toString().length() >= 500 && s.toString().length() <= 1000) {
            this.sticker.textView.setTextSize(10.0f);
        } else if (s.toString().length() >= 1001) {
            this.sticker.textView.setTextSize(9.0f);
        }
        // The copied text is read from editText rather than from s, so the text view always
        // mirrors that field.
        this.sticker.textView.setText(this.sticker.editText.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
