/*
 * Passes the fixed index 3 to ApplyBorderTask, which does the work.
 */
package com.fenrano.shapecollage;

// Triangle's shape 4 (maskview 3)
public class ApplyMaskTask extends ApplyBorderTask {

    public ApplyMaskTask(TriangleActivity triangleActivity) {
        super(triangleActivity, 3);
    }
}
