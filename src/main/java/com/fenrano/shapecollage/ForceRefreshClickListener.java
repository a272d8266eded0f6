/*
 * Click handler that sets the screen's isSquareCrop flag and then calls pickImageFromGallery,
 * silently dropping any exception that call throws.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ForceRefreshClickListener implements View.OnClickListener {
    final Heart_Circle circle;

    ForceRefreshClickListener(Heart_Circle main) {this.circle = main; }

    @Override
    public void onClick(View v) {

        // This is set before the gallery call and stays true even if that call fails.
        circle.isSquareCrop = true;

        try {
            circle.pickImageFromGallery();
        } catch (Exception e) {}
    }
}
