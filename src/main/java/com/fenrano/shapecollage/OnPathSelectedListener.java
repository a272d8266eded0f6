/*
 * Callback that receives one chosen path string; FontItemClickListener2 calls it with the tapped
 * entry of paths.
 */
package com.fenrano.shapecollage;

public interface OnPathSelectedListener {

    void onPathSelected(String svgPath);
}
