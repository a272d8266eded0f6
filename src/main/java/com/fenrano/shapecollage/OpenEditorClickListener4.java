/*
 * Click handler that closes its dialog and opens FilterEditActivity for a result with request code
 * 101, passing the item's image path as the "inputpath" extra. It then shows an interstitial.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener4 implements View.OnClickListener {
    final ShapeCollageActivity editor;
    private final Dialog dialog;
    private final Object item;

    public void onClick(final View view) {
        this.dialog.dismiss();
        final Intent intent = new Intent(this.editor, FilterEditActivity.class);
        // The item must be a CollageItem or the cast throws.
        intent.putExtra("inputpath", ((CollageItem)this.item).getImagePath());
        this.editor.startActivityForResult(intent, 101);
        // The interstitial is requested after the activity start, not before it.
        AppUtils.showInterstitial();
    }

    OpenEditorClickListener4(final ShapeCollageActivity editor, final Dialog dialog, final Object item) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }
}
