/*
 * Launches Candy under Robolectric and checks its engine wiring: Candy registers itself as the
 * context, makes the GL view its content, and hands both to PluginWrapper. It also checks that
 * Candy forwards creation, resume, an activity result and pause to SocialWeibo in that order, by
 * reading the stub's log.
 */
package com.dalrinia.Candy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.ViewGroup;

import com.ixlatia.kxttx.egame.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.plugin.PluginWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CandyTest {
	/**
	 * Collects the messages logged under one tag, oldest first. EgamePluginTest reuses this to
	 * read what the SDK stubs logged.
	 */
	public static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void launchesAndDrivesWeiboThroughItsLifecycle() {
		ActivityController<Candy> controller = Robolectric.buildActivity(Candy.class).setup();
		Candy candy = controller.get();

		assertSame(candy, Candy.getContext());
		assertEquals("Candy", candy.getString(R.string.app_name));
		Cocos2dxGLSurfaceView view = Cocos2dxGLSurfaceView.getInstance();
		assertSame(view, ((ViewGroup) candy.findViewById(android.R.id.content)).getChildAt(0));
		assertSame(view, PluginWrapper.glSurfaceView);
		assertSame(candy, PluginWrapper.context);
		// GLSurfaceView exposes neither the config chooser nor its stencil size, so reflection
		// reads them to confirm Candy asked for an 8-bit stencil.
		Object chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
		assertEquals(8, (int) ReflectionHelpers.getField(chooser, "mStencilSize"));

		Intent data = new Intent("weibo");
		candy.onActivityResult(7, 9, data);
		// Pausing appears as onStop in SocialWeibo's log, so the last entry shows Candy maps its
		// pause onto onStop.
		controller.pause();
		assertEquals(List.of("initInstance: " + candy, "onCreate", "onResume",
				"onActivityResult: requestCode=7 resultCode=9 data=" + data, "onStop"), logs("SocialWeibo"));
	}
}
