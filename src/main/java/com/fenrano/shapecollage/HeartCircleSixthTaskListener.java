/*
 * Click handler that starts a MaskLoadTask6 on Heart_Circle and then makes sure visibleFlag is
 * false.
 */
package com.fenrano.shapecollage;

import android.view.View;

class HeartCircleSixthTaskListener implements View.OnClickListener {
    final Heart_Circle heartCircle;

    HeartCircleSixthTaskListener(Heart_Circle heartCircle) {
        this.heartCircle = heartCircle;
    }

    @Override
    public void onClick(final View arg0) {
        MaskLoadTask6 loadTask6 = new MaskLoadTask6(heartCircle);
        loadTask6.execute();
        // The flag ends false either way; the check only skips a write when it is already false.
        if (heartCircle.visibleFlag == true) {
            heartCircle.visibleFlag = false;
        }
    }
}
