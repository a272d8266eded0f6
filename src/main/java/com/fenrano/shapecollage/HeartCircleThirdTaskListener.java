/*
 * Click handler that starts a SelectMaskIndex3Task on Heart_Circle and then makes sure visibleFlag
 * is false.
 */
package com.fenrano.shapecollage;

import android.view.View;

class HeartCircleThirdTaskListener implements View.OnClickListener {
    final Heart_Circle heartCircle;

    HeartCircleThirdTaskListener(Heart_Circle heartCircle) {
        this.heartCircle = heartCircle;
    }

    @Override
    public void onClick(final View arg0) {
        SelectMaskIndex3Task task = new SelectMaskIndex3Task(heartCircle);
        task.execute();
        // The flag ends false either way; the check only skips a write when it is already false.
        if (heartCircle.visibleFlag == true) {
            heartCircle.visibleFlag = false;
        }
    }
}
