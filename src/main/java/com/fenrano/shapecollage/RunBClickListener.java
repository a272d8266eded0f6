package com.fenrano.shapecollage;

import android.view.View;

/** Forwards clicks to the activity's runB action. */
class RunBClickListener implements View.OnClickListener {
    final Text_Sticker sticker;

    RunBClickListener(Text_Sticker text_Sticker) {
        this.sticker = text_Sticker;
    }

    @Override
    public void onClick(View v) {
        // Only forwards the click; the work happens in the activity's runB.
        this.sticker.runB();
    }
}
