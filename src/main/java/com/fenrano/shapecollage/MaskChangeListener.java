/*
 * Color picker callback that stores the chosen color, reloads the mask index from the maskview
 * preference (default 0) and reapplies the color filter with that mask's frame; cancelling changes
 * nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class MaskChangeListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Heart_Circle circle;


    MaskChangeListener(Heart_Circle main) {
        this.circle = main;
    }
    @Override
    public void onOk(AmbilWarnaDialog dialog, int shapeColor) {

        circle.shapeColor = shapeColor;

        circle.maskIndex = circle.prefs.getInt("maskview", 0);

        // maskIndex must lie inside frameResIds, or the array lookup throws.
        circle.applyColorFilter(circle.shapeColor,circle.frameResIds[circle.maskIndex]);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {


    }

}
