/*
 * Click handler that removes a captured item from the collage view, forces a redraw so the removal
 * shows, and then dismisses the dialog it was created with.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class ApplyObjectClickListener2 implements View.OnClickListener {
    final CollageEditorActivity4 activity;
    private final Dialog dialog;
    private final Object item;

    ApplyObjectClickListener2(CollageEditorActivity4 p, Object obj, Dialog dialog) {
        activity = p;
        item = obj;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        activity.collageView.removeItem(item);
        activity.collageView.invalidate();
        dialog.dismiss();
    }
}
