/*
 * Click handler that starts SelectMaskIndex0Task for the shared screen and then clears its
 * visibleFlag.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final Heart_Circle circle;

    SaveClickListener(Heart_Circle main) {
        this.circle = main;
    }

    @Override
    public void onClick(View v) {



        // execute returns at once, so the flag below is cleared before the task's background work
        // has finished.
        new SelectMaskIndex0Task(circle).execute();





        if(circle.visibleFlag == true) {

            circle.visibleFlag = false;

        }

    }
}
