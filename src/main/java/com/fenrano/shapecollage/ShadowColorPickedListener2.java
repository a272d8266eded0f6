/*
 * Applies a color chosen in an AmbilWarna picker dialog as the caption's shadow; cancelling leaves
 * the shadow as it was.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

//Shadow Color Picked Listener
class ShadowColorPickedListener2 implements OnAmbilWarnaListener {
    final CollageEditorActivity11 activity;

    ShadowColorPickedListener2(CollageEditorActivity11 parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so the shadow alpha seek bar can later keep this hue while changing only opacity.
        activity.shadowColor = color;
        // The picked color's own alpha is used here.
        activity.captionInput.setShadowLayer(0.01f, -3, 3, color);
    }
}
