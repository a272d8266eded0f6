/*
 * Click handler that starts a MaskLoadTask7 on Heart_Circle and then makes sure visibleFlag is
 * false.
 */
package com.fenrano.shapecollage;

import android.view.View;

class HeartCircleSeventhTaskListener implements View.OnClickListener {
    final Heart_Circle heartCircle;

    HeartCircleSeventhTaskListener(Heart_Circle heartCircle) {
        this.heartCircle = heartCircle;
    }

    @Override
    public void onClick(View v) {
        MaskLoadTask7 loadTask7 = new MaskLoadTask7(heartCircle);
        loadTask7.execute();
        // The flag ends false either way; the check only skips a write when it is already false.
        if (heartCircle.visibleFlag == true) {
            heartCircle.visibleFlag = false;
        }
    }
}
