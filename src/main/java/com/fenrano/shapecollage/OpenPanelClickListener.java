/*
 * Click handler that hands every click straight to the screen's showConfirmSaveDialog.
 */
package com.fenrano.shapecollage;

import android.view.View;

class OpenPanelClickListener implements View.OnClickListener {
    final Heart_Circle circle;

    OpenPanelClickListener(Heart_Circle main) {
        this.circle = main;
    }

    @Override
    public void onClick(View v) {
        circle.showConfirmSaveDialog();
    }
}
