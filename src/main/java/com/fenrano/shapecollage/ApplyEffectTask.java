/*
 * Passes the fixed index 5 to ApplyBorderTask, which does the work.
 */
package com.fenrano.shapecollage;

// Triangle's shape 6 (maskview 5)
public class ApplyEffectTask extends ApplyBorderTask {

    public ApplyEffectTask(TriangleActivity triangleActivity) {
        super(triangleActivity, 5);
    }
}
