// Stand-in for Google Analytics for Android's tracker: logs each hit that it would send.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

	private final String trackingId;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void send(Map<String, String> hit) {
		Log.d("GoogleAnalytics", "hit " + trackingId + " " + hit);
	}
}
