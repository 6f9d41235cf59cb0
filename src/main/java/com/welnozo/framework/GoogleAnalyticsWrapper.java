/*
 * Sends event hits to Google Analytics through one static Tracker. The Tracker is made on the
 * first init and kept for the life of the process, and LogEvent does nothing until then.
 */
package com.welnozo.framework;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GoogleAnalyticsWrapper {

	private static final String googleAnalyticsId = "YOUR_GOOGLE_ANALYTICS_ID";
	private static Tracker tracker = null;

	public static void init(Context mContext, Cocos2dxGLSurfaceView mGLView) {
		GoogleAnalyticsWrapper.mContext = mContext;
		GoogleAnalyticsWrapper.mGLView = mGLView;

		// A later init, such as one from a new Activity, replaces the stored context and view but
		// keeps the tracker made with the first context.
		if (tracker == null) {
			tracker = GoogleAnalytics.getInstance(mContext).newTracker(googleAnalyticsId);
		}
	}

	public static void LogEvent(String iCategory, String iAction, String iLabel) {
		// Events logged before init are dropped.
		if (tracker != null) {
			tracker.send(new HitBuilders.EventBuilder().setCategory(iCategory).setAction(iAction).setLabel(iLabel).build());
		}
	}

	private static Context mContext = null;
	private static Cocos2dxGLSurfaceView mGLView = null;
}
