/*
 * Stand-in for com.google.android.gms.ads.VideoController (AdMob, Play Services Ads; no registry here serves it).
 * Ads are not rebuilt: no ad video ever plays, so the callback is never called.
 */
package com.google.android.gms.ads;

public class VideoController {

	public abstract static class VideoLifecycleCallbacks {

		public void onVideoEnd() {
		}
	}
}
