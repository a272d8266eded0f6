package com.fenrano.shapecollage;

import android.view.View;

/** Callbacks of the two-finger gesture a TouchInfo follows. */
abstract class TransformListener {

    abstract boolean onGestureStart(View view, TouchInfo info);

    abstract boolean onGestureChange(View view, TouchInfo info);
}
