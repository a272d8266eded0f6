/*
 * Blurs the background image from a seek bar. Dragging only stores the radius. The costly blur,
 * the background update and the mask redraw run once, when the finger lifts.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

//Filter Intensity Modify
class FilterIntensityChangeListener implements SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity11 activity;

    FilterIntensityChangeListener(CollageEditorActivity11 parentActivity) {
        activity = parentActivity;
    }

    public void onProgressChanged(SeekBar seek,
                                  int progress, boolean fromUser) {
        // No bitmap work happens per step, so sliding stays light.
        activity.blurRadius = progress;
    }

    public void onStartTrackingTouch(SeekBar seek) {
    }

    public void onStopTrackingTouch(SeekBar seek) {
        // A radius of 0 shows the unblurred source bitmap and stores 1 as the radius.
        if (activity.blurRadius == 0) {
            activity.blurRadius = 1;
            activity.blurredBitmap = AppUtils.sourceBitmap;
        } else {
            activity.blurredBitmap = activity.blurBitmap(AppUtils.sourceBitmap, activity.blurRadius);
        }
        activity.backgroundView.setImageBitmap(activity.blurredBitmap);
        // Uses the bitmap just chosen, so the masked view matches the background.
        activity.applyMask(activity.maskView, activity.frameResource, ResourceGridPopulator.selectedMaskResource, activity.blurredBitmap);
    }
}
