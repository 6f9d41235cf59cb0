// Stand-in for the GameAnalytics SDK, which no registry here serves: it keeps the build and keys
// that it is given and logs each event that it would send, with its fields.
package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

public class GameAnalytics {

	private static String build;
	private static String gameKey;
	private static String secretKey;

	public static void configureBuild(String newBuild) {
		build = newBuild;
		Log.d("GameAnalytics", "configureBuild " + build);
	}

	public static void initializeWithGameKey(Activity activity, String newGameKey, String newSecretKey) {
		gameKey = newGameKey;
		secretKey = newSecretKey;
		Log.d("GameAnalytics", "initializeWithGameKey " + gameKey + " " + secretKey);
	}

	public static void addDesignEventWithEventId(String eventId) {
		Log.d("GameAnalytics", "addDesignEventWithEventId " + eventId);
	}

	public static void addBusinessEventWithCurrency(String currency, int amount, String itemType, String itemId, String cartType,
			String receipt, String receiptGoogle, String metaData) {
		Log.d("GameAnalytics", "addBusinessEventWithCurrency " + currency + " " + amount + " " + itemType + " " + itemId + " " + cartType
				+ " " + receipt + " " + receiptGoogle + " " + metaData);
	}
}
