package com.fenrano.shapecollage;

import android.view.View;

// Hides the main view and shows the shape list again.
class ShowEditorClickListener implements View.OnClickListener {
    final Star_Message_Cross cross;

    ShowEditorClickListener(Star_Message_Cross a) {
        cross = a;
    }

    public void onClick(View v) {
        // Exactly one of mainView and shapeScroll is visible after this.
        cross.mainView.setVisibility(View.GONE);
        cross.shapeScroll.setVisibility(View.VISIBLE);
    }
}
