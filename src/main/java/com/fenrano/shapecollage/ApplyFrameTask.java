/*
 * Passes the fixed index 2 to ApplyBorderTask, which does the work.
 */
package com.fenrano.shapecollage;

// Triangle's shape 3 (maskview 2)
public class ApplyFrameTask extends ApplyBorderTask {

    public ApplyFrameTask(TriangleActivity triangleActivity) {
        super(triangleActivity, 2);
    }
}
