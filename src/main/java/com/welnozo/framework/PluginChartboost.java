/*
 * Wraps the Chartboost SDK's static API so a Cocos2d-x Android activity can cache and show one
 * interstitial at the "Default" location. Call init first to store the context and set enabled,
 * then initialize, which starts the SDK on the UI thread, registers the delegate and caches an ad.
 * Lifecycle forwards reach the SDK only once enabled and initialized are both true. showChartboost
 * sets canShowInterstitial, and the delegate reads that flag to allow or block display; after a
 * dismissal the delegate caches the next ad.
 */
package com.welnozo.framework;

import android.app.Activity;
import android.content.Context;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class PluginChartboost {

	/**
	 * Every SDK call and runOnUiThread casts this to Activity, so init must receive an Activity or
	 * those casts throw ClassCastException.
	 */
	private static Context mContext;
	private static Cocos2dxGLSurfaceView mGLView;

	private static boolean enabled = false;
	
	/**
	 * Set by initialize even when the SDK start throws, so later calls pass their guards either
	 * way.
	 */
	private static boolean initialized = false;
	/**
	 * Written on the caller's thread by showChartboost and read on the UI thread by the posted
	 * runnable and by the delegate's shouldDisplayInterstitial.
	 */
	private static boolean canShowInterstitial = false;
	/**
	 * Keeps a second queued initialize from starting the SDK again; it is never cleared.
	 */
	private static boolean initializing = false;

	private static Chartboost cb;
	
	/**
	 * Must run before initialize, which dereferences mContext to reach the UI thread.
	 */
	public static void init(Context context, Cocos2dxGLSurfaceView glView) {
		mContext = context;
		mGLView = glView;

		String appId = "YOUR_CHARTBOOST_APP_ID";
		// enabled becomes true only when the id is non-null, not "0" and not empty.
		if (appId != null && appId.equals("0") == false && appId.equals("") == false)
			enabled = true;
		else
			enabled = false;
	}

	public static void initialize() {
		((Activity)mContext).runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// The check runs on the UI thread, so repeated initialize calls queued together
				// see the flags set by the first one and return.
				if (enabled == false || initialized == true || initializing == true)
					return;
				
				initializing = true;
				
				try {
					Chartboost.startWithAppId((Activity)mContext, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
					Chartboost.setDelegate(delegate);
					Chartboost.onStart((Activity)mContext);
				}
				catch (Exception e) {
					
				}
				
				// Reached after the catch as well, and fetch then queues a cache request for the
				// "Default" location.
				initialized = true;
				fetch();
			}
		});		
	}
	
	/**
	 * Besides forwarding the lifecycle event, each start also requests a fresh interstitial cache.
	 */
	public static void onStart() {
		if (enabled == true && initialized == true) {
			Chartboost.onStart((Activity)mContext);
			Chartboost.cacheInterstitial("Default");
		}
	}
	
	public static void onStop() {
		if (enabled == true && initialized == true) {
			Chartboost.onStop((Activity)mContext);
		}
	}
	
	public static void onPause() {
		if (enabled == true && initialized == true) {
			Chartboost.onPause((Activity)mContext);
		}
	}
	
	public static void onResume() {
		if (enabled == true && initialized == true) {
			Chartboost.onResume((Activity)mContext);
		}
	}
	
	public static void onDestroy() {
		if (enabled == true && initialized == true) {
			try {
				Chartboost.onDestroy((Activity)mContext);
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Returns true only when the SDK consumed the back press, so the caller handles it otherwise.
	 */
	public static boolean onBackPressed() {
		if (enabled == true && initialized == true && Chartboost.onBackPressed()) {
			return true;
		}

		return false;
	}

	public static void showChartboost(final boolean value) {
		if (enabled == false || initialized == false) {
			return;
		}
		
		// Stored before posting, so passing false also cancels a show request that is still
		// queued.
		canShowInterstitial = value;
		
		((Activity)mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Rechecked on the UI thread because a later call with false may have cleared the
				// flag in the meantime.
				if (canShowInterstitial == false)
					return;
				
				// When nothing is cached, this call only caches an ad and shows nothing, so the
				// caller must call again later.
				if (Chartboost.hasInterstitial("Default") == true)
					Chartboost.showInterstitial("Default");
				else
					fetch();
			}
		});
	}
	
	public static void fetch() { 
		if (enabled == false || initialized == false) {
			return;
		}
		
		((Activity)mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Skips a new request while an ad is already cached.
				if (Chartboost.hasInterstitial("Default") == false)
					Chartboost.cacheInterstitial("Default");
			}
		});
	}
	
	public static boolean isInterstitialAvailable() {
		if (enabled == false || initialized == false) {
			return false;
		}
		
		// Queried directly on the caller's thread rather than posted to the UI thread.
		return Chartboost.hasInterstitial("Default");
	}

	private static ChartboostDelegate delegate = new ChartboostDelegate() {

		@Override
		public boolean shouldRequestInterstitial(String location) {
			return true;
		}

		@Override
		public boolean shouldDisplayInterstitial(String location) {
			// The SDK asks before each display; logging and the AppServices notice happen only
			// when display is allowed.
			if (canShowInterstitial == true) {
				GoogleAnalyticsWrapper.LogEvent("Interstitial", "Chartboost", "Show");
				AppServices.willShowInterstitial();
			}
			
			return canShowInterstitial;
		}

		@Override
		public void didCacheInterstitial(String location) {
		}

		@Override
		public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
		}

		@Override
		public void didDismissInterstitial(String location) {
			// Caches the next ad straight away so a later showChartboost call can show it without
			// waiting.
			Chartboost.cacheInterstitial("Default");
		}

		@Override
		public void didCloseInterstitial(String location) {
		}

		@Override
		public void didClickInterstitial(String location) {
			GoogleAnalyticsWrapper.LogEvent("Interstitial", "Chartboost", "Click");
		}

		@Override
		public void didDisplayInterstitial(String location) {
			GoogleAnalyticsWrapper.LogEvent("Interstitial", "Chartboost", "Complete");
		}

		// More Apps pages are never requested or displayed.
		@Override
		public boolean shouldRequestMoreApps(String location) {
			return false;
		}

		@Override
		public boolean shouldDisplayMoreApps(String location) {
			return false;
		}

		@Override
		public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
		}

		@Override
		public void didCacheMoreApps(String location) {  //Use this delegate method to react to when a More Apps page is cached.
		}

		@Override
		public void didDismissMoreApps(String location) {
		}

		@Override
		public void didCloseMoreApps(String location) {
		}

		@Override
		public void didClickMoreApps(String location) {

		}

		@Override
		public void didDisplayMoreApps(String location) { //Use this delegate method to react to when a More Apps page is displayed.
		}

		@Override
		public void didFailToRecordClick(String uri, CBError.CBClickError error) {

		};

		// Rewarded videos are refused, so their callbacks below stay empty.
		@Override
		public boolean shouldDisplayRewardedVideo(String location) {

			return false;
		}

		@Override
		public void didCacheRewardedVideo(String location) {

		}

		@Override
		public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {

		};

		@Override
		public void didDismissRewardedVideo(String location) {

		}

		@Override
		public void didCloseRewardedVideo(String location) {

		}

		@Override
		public void didClickRewardedVideo(String location) {

		}

		@Override
		public void didCompleteRewardedVideo(String location, int reward) {

		}

		@Override
		public void didDisplayRewardedVideo(String location) {

		};
		

	};

}
