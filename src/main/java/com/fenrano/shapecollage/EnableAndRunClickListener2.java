/*
 * Sets cropSquare before opening the image picker, so the next mask confirm crops rather than
 * saves. Any exception the picker throws is swallowed.
 */
package com.fenrano.shapecollage;

import android.view.View;

// picks an image with the mask flag set
class EnableAndRunClickListener2 implements View.OnClickListener {
    final Star_Message_Cross cross;

    EnableAndRunClickListener2(Star_Message_Cross a) {
        cross = a;
    }

    public void onClick(View v) {
        cross.cropSquare = true;
        try {
            cross.pickImage();
        } catch (Exception e) {
        }
    }
}
