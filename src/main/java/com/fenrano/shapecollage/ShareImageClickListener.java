/*
 * Delegates the click to shareImage on the shared Star_Message_Cross, which does all the work.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShareImageClickListener implements View.OnClickListener {
    final Star_Message_Cross cross;

    ShareImageClickListener(Star_Message_Cross a) {
        cross = a;
    }

    public void onClick(View v) {
        cross.shareImage();
    }
}
