/*
 * Robolectric tests that drive AppActivity through its lifecycle and check what reaches each SDK
 * by reading the debug lines the SDK classes log under fixed tags. Tests reset private static
 * flags and caches by reflection to get a first-run state, start an activity with start(), and
 * compare log(tag) text. Several clear ShadowLog first so that only later lines count.
 */
package com.welnozo.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.getStaticField;
import static org.robolectric.util.ReflectionHelpers.setStaticField;

import android.app.Activity;

import java.util.Set;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// Static state lives for the whole test JVM: each test starts its own AppActivity, and an
// interstitial that a test shows is dismissed before it ends.
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

	/**
	 * setup() runs create, start, postCreate, resume and visible, so the init calls in onCreate
	 * and the relays in onResume have all run on return.
	 */
	private static ActivityController<AppActivity> start() {
		return Robolectric.buildActivity(AppActivity.class).setup();
	}

	/**
	 * Joins every message under the tag, each followed by a newline: no messages give "", and two
	 * give "a\nb\n".
	 */
	private static String log(String tag) {
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			text.append(item.msg).append('\n');
		return text.toString();
	}

	@Test
	public void startInitializesTheSdksOnceAndCachesDefault() {
		// Clearing these flags and the stub's cached set makes this start act as the first in the
		// process, whatever earlier tests left behind.
		setStaticField(GameAnalyticsWrapper.class, "initialized", false);
		setStaticField(PluginChartboost.class, "initialized", false);
		setStaticField(PluginChartboost.class, "initializing", false);
		((Set<?>)getStaticField(Chartboost.class, "cached")).clear();
		start();
		assertEquals("configureBuild 2.3\ninitializeWithGameKey YOUR_GAME_ANALYTICS_KEY YOUR_GAME_ANALYTICS_SECRET\n", log("GameAnalytics"));
		assertTrue(log("Chartboost").startsWith("startWithAppId YOUR_CHARTBOOST_APP_ID YOUR_CHARTBOOST_APP_SIGNATURE\nonStart\ncacheInterstitial Default\n"));
		assertEquals("game brought to the foreground\n", log("Cocos2dxGLSurfaceView"));

		// The second start finds the SDKs marked initialized, so it logs no start-up calls. Each
		// wrapper's static context still moves to the new Activity.
		ShadowLog.clear();
		Activity second = start().get();
		assertEquals("", log("GameAnalytics"));
		assertFalse(log("Chartboost").contains("startWithAppId"));
		assertSame(second, getStaticField(GameAnalyticsWrapper.class, "mContext"));
		assertSame(second, getStaticField(KamcordWrapper.class, "mContext"));
		// Default is still cached from the first start, because the stub's set is static.
		assertTrue(PluginChartboost.isInterstitialAvailable());
	}

	@Test
	public void gameAnalyticsEventsReachTheSdkOnlyAfterInit() {
		setStaticField(GameAnalyticsWrapper.class, "initialized", false);
		// The flag is still false here, so the event is dropped. The start below sets it again
		// before the next events.
		GameAnalyticsWrapper.LogDesignEvent("Level:1");
		assertEquals("", log("GameAnalytics"));

		start();
		GameAnalyticsWrapper.LogDesignEvent("Level:1");
		GameAnalyticsWrapper.LogBusinessEventWithCurrency("USD", 99, "Coins", "Pack", "Shop", "Receipt", "Google", "Meta");
		assertTrue(log("GameAnalytics").endsWith("addDesignEventWithEventId Level:1\n"
				+ "addBusinessEventWithCurrency USD 99 Coins Pack Shop Receipt Google Meta\n"));
	}

	@Test
	public void shownInterstitialIsLoggedPausesTheGameAndIsRecachedOnBack() {
		ActivityController<AppActivity> controller = start();
		ShadowLog.clear();
		// Default is cached, so it is shown at once: Show and Complete hits are sent and the view
		// is paused.
		PluginChartboost.showChartboost(true);
		assertEquals("hit YOUR_GOOGLE_ANALYTICS_ID {category=Interstitial, action=Chartboost, label=Show}\n"
				+ "hit YOUR_GOOGLE_ANALYTICS_ID {category=Interstitial, action=Chartboost, label=Complete}\n", log("GoogleAnalytics"));
		assertEquals("game sent to the background\n", log("Cocos2dxGLSurfaceView"));

		((ChartboostDelegate)getStaticField(Chartboost.class, "delegate")).didClickInterstitial("Default");
		assertTrue(log("GoogleAnalytics").endsWith("label=Click}\n"));

		// Nothing is cached while the interstitial shows, so a show request only fetches.
		assertFalse(PluginChartboost.isInterstitialAvailable());
		PluginChartboost.showChartboost(true);
		assertTrue(PluginChartboost.isInterstitialAvailable());
		assertFalse(log("Chartboost").endsWith("showInterstitial Default\n"));

		// The first back press goes to Chartboost, which dismisses the interstitial and then
		// caches Default again. Only the second press reaches the default handling and finishes
		// the Activity.
		controller.get().onBackPressed();
		assertFalse(controller.get().isFinishing());
		assertTrue(log("Chartboost").endsWith("dismissInterstitial Default\ncacheInterstitial Default\n"));
		controller.get().onBackPressed();
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void showChartboostFalseKeepsInterstitialsFromShowing() {
		start();
		ShadowLog.clear();
		// After false, Default stays cached but the direct showInterstitial shows nothing, so the
		// delegate's shouldDisplayInterstitial is answering false. There are no hits and no pause,
		// and back is not used up.
		PluginChartboost.showChartboost(false);
		Chartboost.showInterstitial("Default");
		assertEquals("", log("GoogleAnalytics") + log("Cocos2dxGLSurfaceView"));
		assertTrue(PluginChartboost.isInterstitialAvailable());
		assertFalse(PluginChartboost.onBackPressed());
	}

	@Test
	public void chartboostIsLeftAloneUntilInitialized() {
		ActivityController<AppActivity> controller = start();
		ShadowLog.clear();
		// With the flag cleared, PluginChartboost reports no interstitial and relays no lifecycle
		// calls, even though the SDK was started. The finally block sets the flag again so later
		// tests see an initialized plugin.
		setStaticField(PluginChartboost.class, "initialized", false);
		try {
			assertFalse(PluginChartboost.isInterstitialAvailable());
			controller.pause().stop().destroy();
			assertEquals("", log("Chartboost"));
		} finally {
			setStaticField(PluginChartboost.class, "initialized", true);
		}
		// A fresh start with the flag set relays pause, stop and destroy to Chartboost in that
		// order.
		start().pause().stop().destroy();
		assertTrue(log("Chartboost").endsWith("onPause\nonStop\nonDestroy\n"));
	}
}
