/*
 * Stand-in for com.google.android.gms.ads.AdRequest (AdMob, Play Services Ads; no registry here serves it).
 * Ads are not rebuilt: a request carries nothing and is never sent.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
