// Stand-in for the Weibo social sign-in plug-in: no sign-in service, it logs each call it gets.
package org.cocos2dx.plugin;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Holds one instance, null until initInstance sets it; each callback here only logs.
 */
public class SocialWeibo {
	private static final String TAG = "SocialWeibo";
	private static SocialWeibo instance;

	private SocialWeibo(Context context) {
		Log.d(TAG, "initInstance: " + context);
	}

	public static void initInstance(Context context) {
		instance = new SocialWeibo(context);
	}

	public static SocialWeibo getInstance() {
		return instance;
	}

	public void onCreate() {
		Log.d(TAG, "onCreate");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult: requestCode=" + requestCode + " resultCode=" + resultCode + " data=" + data);
	}

	public void onResume() {
		Log.d(TAG, "onResume");
	}

	public void onStop() {
		Log.d(TAG, "onStop");
	}
}
