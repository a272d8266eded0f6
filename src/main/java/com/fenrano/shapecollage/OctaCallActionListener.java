/*
 * Click handler that only opens the activity's text colour picker through showTextColorPicker.
 */
package com.fenrano.shapecollage;

import android.view.View;

class OctaCallActionListener implements View.OnClickListener {

    final OctaActivity activity;

    OctaCallActionListener(OctaActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        activity.showTextColorPicker();
    }
}
