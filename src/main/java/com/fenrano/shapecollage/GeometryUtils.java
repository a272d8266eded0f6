package com.fenrano.shapecollage;

import android.graphics.RectF;

class GeometryUtils {

    /** The bounding rectangle of corner points given as x0, y0, x1, y1, ... */
    static RectF cornersToRect(float[] corners) {
        RectF rect = new RectF(corners[0], corners[1], corners[0], corners[1]);
        for (int i = 2; i < corners.length; i += 2) {
            rect.union(corners[i], corners[i + 1]);
        }
        return rect;
    }
}
