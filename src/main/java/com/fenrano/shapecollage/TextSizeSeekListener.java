/*
 * Blurs the collage photo by an amount chosen on a seek bar. During the drag the progress is only
 * stored in blurRadius. On release the source bitmap is blurred once, and the result goes to all
 * five slot views and the framed mask view.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity10 editor;

    TextSizeSeekListener(CollageEditorActivity10 main) {
        this.editor = main;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.blurRadius = progress;
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Zero means no blur: the source bitmap is used as is, and blurRadius is stored as 1,
        // where it stays until the bar moves again.
        if (editor.blurRadius == 0) {
            editor.blurRadius = 1;
            editor.blurredBitmap = AppUtils.sourceBitmap;
        } else {
            editor.blurredBitmap = editor.blurBitmap(AppUtils.sourceBitmap, (float)editor.blurRadius);
        }

        editor.slotView1.setImageBitmap(editor.blurredBitmap);
        editor.slotView2.setImageBitmap(editor.blurredBitmap);
        editor.slotView3.setImageBitmap(editor.blurredBitmap);
        editor.slotView4.setImageBitmap(editor.blurredBitmap);
        editor.slotView5.setImageBitmap(editor.blurredBitmap);

        // applyFrame gets the same bitmap as the slots, so the masked view matches them.
        editor.applyFrame(editor.maskView, editor.frameResId, editor.blurredBitmap);
    }
}
