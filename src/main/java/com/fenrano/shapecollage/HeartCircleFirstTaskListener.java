/*
 * Click handler that starts a SelectMaskIndex1Task on Heart_Circle and then leaves visibleFlag
 * false.
 */
package com.fenrano.shapecollage;

import android.view.View;

class HeartCircleFirstTaskListener implements View.OnClickListener {
    final Heart_Circle heartCircle;

    HeartCircleFirstTaskListener(Heart_Circle heartCircle) {
        this.heartCircle = heartCircle;
    }

    @Override
    public void onClick(final View arg0) {
        SelectMaskIndex1Task task = new SelectMaskIndex1Task(heartCircle);
        task.execute();
        // This runs right after execute returns, whatever state the task is in, and the flag is
        // false afterwards in both cases.
        if (heartCircle.visibleFlag == true) {
            heartCircle.visibleFlag = false;
        }
    }
}
