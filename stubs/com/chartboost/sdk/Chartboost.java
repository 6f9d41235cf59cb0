// Stand-in for the Chartboost ad SDK, which is not rebuilt here: it keeps which locations hold a
// cached interstitial and drives the delegate as the calls go. No network, no ad art.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {

	private static final Set<String> cached = new HashSet<String>();
	private static String showing = null;
	private static ChartboostDelegate delegate;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Log.d("Chartboost", "startWithAppId " + appId + " " + appSignature);
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void onStart(Activity activity) {
		Log.d("Chartboost", "onStart");
	}

	public static void onStop(Activity activity) {
		Log.d("Chartboost", "onStop");
	}

	public static void onPause(Activity activity) {
		Log.d("Chartboost", "onPause");
	}

	public static void onResume(Activity activity) {
		Log.d("Chartboost", "onResume");
	}

	public static void onDestroy(Activity activity) {
		Log.d("Chartboost", "onDestroy");
	}

	public static boolean onBackPressed() {
		if (showing == null)
			return false;

		String location = showing;
		showing = null;
		Log.d("Chartboost", "dismissInterstitial " + location);
		delegate.didDismissInterstitial(location);
		delegate.didCloseInterstitial(location);
		return true;
	}

	/**
	 * Here caching succeeds at once and calls didCacheInterstitial before returning. The real SDK
	 * fetches the ad over the network and reports the cache, or didFailToLoadInterstitial, later.
	 */
	public static void cacheInterstitial(String location) {
		if (delegate.shouldRequestInterstitial(location)) {
			cached.add(location);
			Log.d("Chartboost", "cacheInterstitial " + location);
			delegate.didCacheInterstitial(location);
		}
	}

	public static boolean hasInterstitial(String location) {
		return cached.contains(location);
	}

	public static void showInterstitial(String location) {
		if (cached.contains(location) && delegate.shouldDisplayInterstitial(location)) {
			cached.remove(location);
			showing = location;
			Log.d("Chartboost", "showInterstitial " + location);
			delegate.didDisplayInterstitial(location);
		}
	}
}
