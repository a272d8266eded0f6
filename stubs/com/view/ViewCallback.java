/*
 * Stand-in for the listener of TouchImageView (Mike Ortiz's OnTouchImageViewListener, copied into com.view by the
 * app; no registry here serves it): told each time the image is zoomed or moved.
 */
package com.view;

public interface ViewCallback {
	void onMove();
}
