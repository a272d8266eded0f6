/*
 * Receives the result of an AmbilWarna colour dialog for Heart_Circle. Confirming paints
 * saveLayout with the chosen ARGB colour, and cancelling resets it to transparent.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;

import yuku.ambilwarna.AmbilWarnaDialog;

class HeartCircleColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Heart_Circle heartCircle;

    HeartCircleColorPickerListener(Heart_Circle heartCircle) {
        this.heartCircle = heartCircle;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        heartCircle.saveLayout.setBackgroundColor(color);

    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // Cancel does not keep the previous colour; it explicitly clears any earlier choice.
        heartCircle.saveLayout.setBackgroundColor(Color.TRANSPARENT);
    }
}
