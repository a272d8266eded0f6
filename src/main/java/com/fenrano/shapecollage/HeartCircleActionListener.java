/*
 * Click handler that delegates straight to Heart_Circle.pickBackgroundColor, keeping the
 * colour-picking logic on the activity itself.
 */
package com.fenrano.shapecollage;

import android.view.View;

class HeartCircleActionListener implements View.OnClickListener {
    final Heart_Circle heartCircle;

    HeartCircleActionListener(Heart_Circle heartCircle) {
        this.heartCircle = heartCircle;
    }

    @Override
    public void onClick(final View arg0) {
        heartCircle.pickBackgroundColor();
    }
}
