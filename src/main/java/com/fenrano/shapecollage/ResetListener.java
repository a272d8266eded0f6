/*
 * Click handler that calls Heart_Circle.shareImage and holds no state beyond its reference to the
 * screen.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ResetListener implements View.OnClickListener {
    final Heart_Circle heartCircle;

    ResetListener(Heart_Circle heartCircle) {
        this.heartCircle = heartCircle;
    }

    @Override
    public void onClick(final View arg0) {
        heartCircle.shareImage();
    }
}
