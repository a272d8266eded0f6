/*
 * Delegates the click to showClearDialog on the shared Star_Message_Cross; no state is touched
 * here.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowClearDialogClickListener implements View.OnClickListener {
    final Star_Message_Cross cross;

    ShowClearDialogClickListener(Star_Message_Cross a) {
        cross = a;
    }

    public void onClick(View v) {
        cross.showClearDialog();
    }
}
