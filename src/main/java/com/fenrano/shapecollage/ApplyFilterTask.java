/*
 * Passes the fixed index 1 to ApplyBorderTask, which does the work.
 */
package com.fenrano.shapecollage;

// Triangle's shape 2 (maskview 1)
public class ApplyFilterTask extends ApplyBorderTask {

    public ApplyFilterTask(TriangleActivity triangleActivity) {
        super(triangleActivity, 1);
    }
}
