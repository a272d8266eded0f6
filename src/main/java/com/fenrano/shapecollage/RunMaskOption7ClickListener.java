/*
 * Starts MaskOption7Task on the shared Star_Message_Cross, then clears secondFlag at once, since
 * execute returns without waiting.
 */
package com.fenrano.shapecollage;

import android.view.View;

class RunMaskOption7ClickListener implements View.OnClickListener {
    final Star_Message_Cross cross;

    RunMaskOption7ClickListener(Star_Message_Cross a) {
        cross = a;
    }

    public void onClick(View view) {
        new MaskOption7Task(cross).execute(new String[0]);
        if (cross.secondFlag) {
            cross.secondFlag = false;
        }
    }
}
