/*
 * Starts the GameAnalytics SDK at most once and forwards design and business events to it. init
 * records the context and view, then configures the build and initializes with the key pair when
 * the key is usable. The logging methods check the shared initialized flag and silently drop
 * events until init has succeeded.
 */
package com.welnozo.framework;

import android.app.Activity;
import android.content.Context;

import com.gameanalytics.sdk.GameAnalytics;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class GameAnalyticsWrapper {

	private static final String gameAnalyticsKey = "YOUR_GAME_ANALYTICS_KEY";
	private static final String gameAnalyticsSecret = "YOUR_GAME_ANALYTICS_SECRET";
	/**
	 * Set before the SDK calls, so a later init call skips setup.
	 */
	private static boolean initialized = false;

	public static void init(Context mContext, Cocos2dxGLSurfaceView mGLView) {
		GameAnalyticsWrapper.mContext = mContext;
		GameAnalyticsWrapper.mGLView = mGLView;

		// Later calls skip SDK setup but still overwrite the stored context and view.
		if (gameAnalyticsKey != null && !gameAnalyticsKey.equals("0") && !gameAnalyticsKey.equals("") && !initialized) {
			initialized = true;
			GameAnalytics.configureBuild("2.3");
			// The context must be an Activity here, or the cast throws ClassCastException.
			GameAnalytics.initializeWithGameKey((Activity)mContext,gameAnalyticsKey, gameAnalyticsSecret);
		}
	}

	public static void LogDesignEvent(String iEvent) {
		if (initialized) {
			GameAnalytics.addDesignEventWithEventId(iEvent);
		}
	}

	/**
	 * The amount is passed to the SDK as given, with no conversion.
	 */
	public static void LogBusinessEventWithCurrency(String iCurrency, int iAmount, String iItemType, String iItemId, String iCartType,
			String iReceipt, String iReceiptGoogle, String iMetaData) {
		if (initialized) {
			GameAnalytics.addBusinessEventWithCurrency(iCurrency, iAmount, iItemType, iItemId, iCartType, iReceipt, iReceiptGoogle, iMetaData);
		}
	}
	
	/**
	 * Replaced by init on every call.
	 */
	private static Context mContext = null;
	private static Cocos2dxGLSurfaceView mGLView = null;
}
