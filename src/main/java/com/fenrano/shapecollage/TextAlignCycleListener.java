/*
 * Cycles the alignment of the editor's text field on each click and marks alignButton as the
 * pressed toolbar button. The current step is stored in activity.scale, which moves from 1 to 2 to
 * 3 and back to 1.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class TextAlignCycleListener implements View.OnClickListener{
    final CardEditorActivity2 activity;
    TextAlignCycleListener(CardEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Trace: with scale at 1, a click sets left alignment and scale 2; the next sets right and
        // 3; a third sets center and 1. Any other value of scale matches no branch, so gravity and
        // icon stay as they were, while the button backgrounds still change.
        if(activity.scale==1)
        {
            activity.scale=2;
            activity.textEditView.setGravity(Gravity.LEFT);
            // The icon shows the alignment just applied, not the next one.
            activity.alignButton.setImageResource(R.drawable.adtext_align_left);
        }
        else if(activity.scale==2)
        {
            activity.scale=3;
            activity.textEditView.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.adtext_align_right);
        }
        else if(activity.scale==3)
        {
            activity.scale=1;
            activity.textEditView.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
