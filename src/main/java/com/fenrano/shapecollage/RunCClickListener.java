package com.fenrano.shapecollage;

import android.view.View;

/** Forwards clicks to the activity's runC action. */
class RunCClickListener implements View.OnClickListener {
    final Text_Sticker sticker;

    RunCClickListener(Text_Sticker text_Sticker) {
        this.sticker = text_Sticker;
    }

    @Override
    public void onClick(View v) {
        // Only forwards the click; the work happens in the activity's runC.
        this.sticker.runC();
    }
}
