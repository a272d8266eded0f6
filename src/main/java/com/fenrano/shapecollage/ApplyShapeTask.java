/*
 * Passes the fixed index 4 to ApplyBorderTask, which does the work.
 */
package com.fenrano.shapecollage;

// Triangle's shape 5 (maskview 4)
public class ApplyShapeTask extends ApplyBorderTask {

    public ApplyShapeTask(TriangleActivity triangleActivity) {
        super(triangleActivity, 4);
    }
}
