/*
 * Hides the shape list, shows the main view, then calls AppUtils.showInterstitial. It is the
 * inverse of ShowEditorClickListener.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowPreviewClickListener implements View.OnClickListener {
    final Star_Message_Cross cross;

    ShowPreviewClickListener(Star_Message_Cross a) {
        cross = a;
    }

    public void onClick(View v) {
        cross.shapeScroll.setVisibility(View.GONE);
        cross.mainView.setVisibility(View.VISIBLE);
        AppUtils.showInterstitial();
    }
}
