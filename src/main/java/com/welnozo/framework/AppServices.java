package com.welnozo.framework;

import android.content.Context;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppServices {

	private static Context mContext = null;
	private static Cocos2dxGLSurfaceView mGLView = null;

	public static void init(Context context, Cocos2dxGLSurfaceView glView) {
		mContext = context;
		mGLView = glView;
	}

	public static void willShowInterstitial() {
		// Sends the game to the background before the interstitial covers it; the Activity's
		// onResume brings it back.
		mGLView.onPause();
	}
}
