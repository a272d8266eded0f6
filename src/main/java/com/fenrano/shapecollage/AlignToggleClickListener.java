/*
 * Handles a tap on the align button of the text editor: it marks this button as the pressed one
 * and steps the shared alignMode through three states, setting the text field's gravity and the
 * button icon to match each state.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignToggleClickListener implements View.OnClickListener {

 final CollageEditorActivity7 owner;

AlignToggleClickListener(CollageEditorActivity7 owner) {
    this.owner = owner;
}

public void onClick(View v) {

    // Every toolbar button first gets the normal selector background and only alignButton gets the
    // pressed colour, so among these seven buttons just one looks active.
    owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
    owner.textureButton.setBackgroundResource(R.drawable.adtext_button_selector);
    owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
    owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
    owner.styleButton.setBackgroundResource(R.drawable.adtext_button_selector);
    owner.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
    owner.confirmButton.setBackgroundResource(R.drawable.adtext_button_selector);

    // Cycle center -> left -> right -> center
    if(owner.alignMode == 1){
        owner.alignMode = 2;
        owner.textInput.setGravity(Gravity.LEFT);
        owner.alignButton.setImageResource(R.drawable.adtext_align_left);
    }else if(owner.alignMode == 2){
        owner.alignMode = 3;
        owner.textInput.setGravity(Gravity.RIGHT);
        owner.alignButton.setImageResource(R.drawable.adtext_align_right);
    }else if(owner.alignMode == 3){
        owner.alignMode = 1;
        owner.textInput.setGravity(Gravity.CENTER);
        owner.alignButton.setImageResource(R.drawable.adtext_align_center);
    }
}
}
