/*
 * Video lifecycle callback whose end handler only defers to the default behaviour.
 */
package com.fenrano.shapecollage;

import com.google.android.gms.ads.VideoController;

class VideoEndCallbackB extends VideoController.VideoLifecycleCallbacks {
	public void onVideoEnd() {
		super.onVideoEnd();
	}
}
