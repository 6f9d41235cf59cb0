// Stand-in for the cocos2d-x engine's view, which is not rebuilt here: a plain GLSurfaceView that
// only logs that the game is sent to the background / brought back, as the engine tells the game.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}

	@Override
	public void onPause() {
		Log.d("Cocos2dxGLSurfaceView", "game sent to the background");
	}

	@Override
	public void onResume() {
		Log.d("Cocos2dxGLSurfaceView", "game brought to the foreground");
	}
}
