// Stand-in for the cocos2d-x plug-in bridge: it keeps the context and GL view that the game hands it.
package org.cocos2dx.plugin;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class PluginWrapper {
	public static Context context;
	public static GLSurfaceView glSurfaceView;

	public static void init(Context context) {
		PluginWrapper.context = context;
	}

	public static void setGLSurfaceView(GLSurfaceView view) {
		glSurfaceView = view;
	}
}
