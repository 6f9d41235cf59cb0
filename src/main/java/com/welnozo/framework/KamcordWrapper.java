/*
 * Static hooks that the game calls for lifecycle, frame drawing, recording control and level
 * metadata; init keeps the context and GL view, setEnabled sets a flag that both frame hooks check
 * first, and the remaining calls return at once.
 */
package com.welnozo.framework;

import android.content.Context;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

// Video recording hooks called by the game; apart from storing state they do nothing.
public class KamcordWrapper {

	private static Context mContext = null;
	
	private static Cocos2dxGLSurfaceView mGLView = null;
	
	/**
	 * Starts true, so the frame hooks pass their check until setEnabled(false) is called.
	 */
	private static boolean enabled = true;
	
	public static void init(Context context, Cocos2dxGLSurfaceView glView) {
		
		mContext = context;
		mGLView = glView;
		
	}
	
	public static void onResume() {
	}

	public static void onPause() {
	}

	public static void setEnabled(boolean enable) {
		enabled = enable;
	}

	public static void onDrawFrameBegin() {
		
		if(!enabled) return;
		
	}
	
	public static void onDrawFrameEnd() {
		if(!enabled) return;
	}
	
	public static void showRecordingView() {
	}
	
	public static void startRecording() {
	}
	
	public static void stopRecording() {
	}
	
	public static void pauseRecording() {
	}
	
	public static void resumeRecording() {
	}
	
	/**
	 * Both arguments are accepted but not kept.
	 */
	public static void setLevel(String gameMode, int levelNum) {
	}
	
	public static void setMetaData(String type, String name, String value) {
	}
	
	
}
