/*
 * Shows the cocos2d-x GL view as the whole screen and relays Activity lifecycle events to it and
 * to the static SDK wrappers. onCreate first hands each wrapper this Activity and the view, and
 * only then runs PluginChartboost.initialize. Later callbacks go to the view, KamcordWrapper and
 * PluginChartboost.
 */
package com.welnozo.framework;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Activity {

	private Cocos2dxGLSurfaceView mGLView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGLView = new Cocos2dxGLSurfaceView(this);
		setContentView(mGLView);

		GameAnalyticsWrapper.init(this, mGLView);
		GoogleAnalyticsWrapper.init(this, mGLView);
		KamcordWrapper.init(this, mGLView);
		PluginChartboost.init(this, mGLView);
		AppServices.init(this, mGLView);
		// Runs after PluginChartboost.init, so the plugin already holds this Activity and view
		// when it starts.
		PluginChartboost.initialize();
	}

	@Override
	protected void onStart() {
		super.onStart();
		PluginChartboost.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
		KamcordWrapper.onResume();
		PluginChartboost.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mGLView.onPause();
		KamcordWrapper.onPause();
		PluginChartboost.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		PluginChartboost.onStop();
	}

	@Override
	protected void onDestroy() {
		PluginChartboost.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// A true result means Chartboost used the press, as when the tests dismiss a showing
		// interstitial, so the Activity stays open. Only false falls through to the default back
		// handling, which finishes it.
		if (PluginChartboost.onBackPressed() == false)
			super.onBackPressed();
	}
}
