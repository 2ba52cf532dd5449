/*
 * Swaps the SDK stub for a Robolectric shadow whose init throws and whose pay records its params
 * and answers paid. This checks that a failing init reaches no callback, and how item indexes map
 * to tool aliases and descriptions.
 */
package com.plugin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaidEgamePluginTest.PaidEgamePay.class)
public class PaidEgamePluginTest extends PluginFixture {
	/** Test-only double of the billing SDK: init throws, and pay keeps its params and answers paid. */
	@Implements(EgamePay.class)
	public static class PaidEgamePay {
		/**
		 * Holds the last map handed to pay. It is static and never reset, so each test pays before
		 * reading it.
		 */
		static Map<String, String> params;

		@Implementation
		protected static void init(Activity activity) {
			throw new IllegalStateException("init refused");
		}

		@Implementation
		protected static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
			PaidEgamePay.params = params;
			// The shadow answers at once, yet the fixture still sees no result until it idles,
			// because the reply reaches the callback through the main looper.
			listener.paySuccess(params);
		}
	}

	@Test
	public void initThatThrowsIsOnlyPrinted() {
		plugin.init(back);
		idle();
		assertEquals(List.of(), results);
	}

	@Test
	public void payHandsTheItemToTheSdkAndReportsSuccess() {
		pay("3");
		assertEquals(Map.of("toolsAlias", "TOOL4", "toolsDesc", "糖果包x1"), PaidEgamePay.params);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("success null"), results);
	}

	@Test
	public void indexesOneAndTwoShareTool1WithDifferentDescriptions() {
		// Indexes 1 and 2 both map to TOOL1 and differ only in description; index 3 maps to TOOL4.
		pay("1");
		assertEquals(Map.of("toolsAlias", "TOOL1", "toolsDesc", "50金币"), PaidEgamePay.params);
		pay("2");
		assertEquals(Map.of("toolsAlias", "TOOL1", "toolsDesc", "增加爱心x5"), PaidEgamePay.params);
	}
}
