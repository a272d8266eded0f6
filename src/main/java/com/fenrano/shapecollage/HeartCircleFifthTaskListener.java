/*
 * Click handler that starts a MaskLoadTask5 on Heart_Circle and then makes sure visibleFlag is
 * false.
 */
package com.fenrano.shapecollage;

import android.view.View;

class HeartCircleFifthTaskListener implements View.OnClickListener {
    final Heart_Circle heartCircle;

    HeartCircleFifthTaskListener(Heart_Circle heartCircle) {
        this.heartCircle = heartCircle;
    }

    @Override
    public void onClick(View v) {
        MaskLoadTask5 loadTask5 = new MaskLoadTask5(heartCircle);
        loadTask5.execute();
        // The flag ends false either way; the check only skips a write when it is already false.
        if (heartCircle.visibleFlag == true) {
            heartCircle.visibleFlag = false;
        }
    }
}
