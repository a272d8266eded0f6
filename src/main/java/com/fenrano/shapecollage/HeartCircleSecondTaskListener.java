/*
 * Click handler that launches a SelectMaskIndex2Task for Heart_Circle and then forces visibleFlag
 * to false.
 */
package com.fenrano.shapecollage;

import android.view.View;

class HeartCircleSecondTaskListener implements View.OnClickListener {
    final Heart_Circle heartCircle;

    HeartCircleSecondTaskListener(Heart_Circle heartCircle) {
        this.heartCircle = heartCircle;
    }

    @Override
    public void onClick(final View arg0) {
        SelectMaskIndex2Task task = new SelectMaskIndex2Task(heartCircle);
        task.execute();
        // Equivalent to assigning false unconditionally; when the flag is already false it is
        // simply not written again.
        if (heartCircle.visibleFlag == true) {
            heartCircle.visibleFlag = false;
        }
    }
}
