/*
 * Handles a click on the align button of the text toolbar. It gives the align button the pressed
 * colour and puts the selector back on the other six toolbar buttons. It then moves the activity's
 * shared layoutMode field one step through 1, 2 and 3, setting the editor's gravity and the align
 * button's icon to match.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignToggleListener3 implements View.OnClickListener {
    final PhotoCollageActivity owner;

    AlignToggleListener3(PhotoCollageActivity photoCollageActivity) {
        owner = photoCollageActivity;
    }

    @Override
    public void onClick(View v)
    {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only the align button gets the pressed colour, so it is the one shown as the active
        // tool.
        owner.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // toggle align


        if ( owner.layoutMode ==  1)
        {
            // Mode 1 (centred) moves to 2, left aligned. If layoutMode holds a value other than 1,
            // 2 or 3, no branch runs and the gravity and icon stay as they are.
            owner.layoutMode = 2;
            owner.textEditor.setGravity(Gravity.LEFT);
            owner.alignButton.setImageResource(R.drawable.adtext_align_left);
        }
        else if ( owner.layoutMode ==  2)
        {
            // Mode 2 moves to 3, right aligned.
            owner.layoutMode = 3;
            owner.textEditor.setGravity(Gravity.RIGHT);
            owner.alignButton.setImageResource(R.drawable.adtext_align_right);
        }
        else if ( owner.layoutMode ==  3)
        {
            // Mode 3 wraps back to 1 and centres the text, so three clicks starting from 1 return
            // to centred.
            owner.layoutMode = 1;
            owner.textEditor.setGravity(Gravity.CENTER);
            owner.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
