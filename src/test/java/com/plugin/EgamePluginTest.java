/*
 * Drives the plug-in Candy creates against the SDK stubs, which never answer paid, so only
 * refused, cancelled and failed payments occur here. Replies are posted, so each test idles the
 * main looper before reading toasts, results or logs.
 */
package com.plugin;

import static com.dalrinia.Candy.CandyTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EgamePluginTest extends PluginFixture {
	/**
	 * Presses a button on the newest dialog, then idles so the work that click posted runs before
	 * the asserts.
	 */
	private static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	@Test
	public void initHandsTheActivityToTheSdkOnTheMainThread() {
		plugin.init(back);
		// Nothing is logged before idling, so init posts its SDK call rather than making it at
		// once.
		assertEquals(List.of(), logs("EgamePay"));
		idle();
		assertEquals(List.of("init: " + candy), logs("EgamePay"));
	}

	@Test
	public void loginSucceedsAtOnce() {
		plugin.login(back);
		assertEquals(List.of("success null"), results);
	}

	@Test
	public void indexOutsideOneToEightIsRefusedWithoutDialog() {
		// Index 9 names no tool, so the stub fails with ERROR_PARAMS (-1) before any dialog shows,
		// and the toast carries that code.
		pay("9");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("支付失败，错误代码:-1", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("fail 用户支付失败"), results);
	}

	@Test
	public void payDialogAnswersCancelAndRefusal() {
		pay("8");
		assertEquals("购买增加时间x5?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("fail 用户取消支付"), results);

		// Pay clears results first, so the list holds only this second outcome: confirming gives
		// ERROR_UNPAID (-2).
		pay("8");
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("支付失败，错误代码:-2", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("fail 用户支付失败"), results);
	}

	@Test
	public void slashLogoNameIsNullAndOpensMoreGames() {
		assertNull(plugin.getSlashLogoName());
		// Asking for the logo name also opens more games, as the CheckTool log shows.
		assertEquals(List.of("more: " + candy), logs("CheckTool"));
	}

	@Test
	public void exitConfirmedFinishesAndKillsTheProcess() {
		plugin.exit();
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(candy.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void logoutCancelledKeepsTheGameRunning() {
		// setLogout shows a dialog at once, even when given null; cancelling it leaves Candy
		// running.
		plugin.setLogout(null);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(candy.isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void resumeAndPauseDriveTheSdkAgent() {
		// setup() already resumed Candy, so the pause adds only onPause after the launch's
		// onResume.
		controller.pause();
		assertEquals(List.of("onResume: " + candy, "onPause: " + candy), logs("EgameAgent"));
	}
}
