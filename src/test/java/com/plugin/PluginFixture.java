/*
 * Base for the plug-in tests. Before each test it runs Candy through create, start and resume and
 * takes the plug-in Candy made. The callback turns each outcome into a "success" or "fail" string
 * in results, so tests compare ordered lists.
 */
package com.plugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrinia.Candy.Candy;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Launches Candy and hands tests the plug-in it created, with a callback that records what it got. */
public abstract class PluginFixture {
	protected ActivityController<Candy> controller;
	protected Candy candy;
	protected Plugin plugin;
	protected final List<String> results = new ArrayList<String>();
	protected final PluginCallBack back = new PluginCallBack() {
		@Override
		public void success(String result) {
			// Concatenation turns a null result into "success null", which the tests expect.
			results.add("success " + result);
		}

		@Override
		public void fail(String message) {
			results.add("fail " + message);
		}
	};

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(Candy.class).setup();
		candy = controller.get();
		plugin = Candy.getPlugin();
	}

	/** Pays for the item at this index, then runs what pay posted to the main thread. */
	protected void pay(String accountName) {
		// Clearing before each purchase lets a test pay twice and see only the latest outcome.
		results.clear();
		plugin.pay("order", "name", "desc", 50, 2, accountName, "token", "info", "url", back);
		// Nothing may arrive during pay itself; the outcome must come from work posted to the main
		// looper.
		assertEquals(List.of(), results);
		idle();
	}

	protected static void idle() {
		// Runs the tasks due on the main looper, including any they post, so posted callbacks,
		// dialogs and toasts happen before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
