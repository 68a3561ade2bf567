/*
 * Runs AppActivity under Robolectric with the stub SDK and shadows the native hooks so their calls
 * are recorded; each test drives IAPJni or the listener, drains the main looper, then checks
 * toasts, dialogs and recorded hooks.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppActivityTest.ShadowIAPJni.class)
public class AppActivityTest {

	// 扮演原生游戏：记下它收到的回调
	@Implements(IAPJni.class)
	public static class ShadowIAPJni {
		/**
		 * Static, so start clears it before each test.
		 */
		static final List<String> calls = new ArrayList<>();

		@Implementation
		protected static void orderSuccess() {
			calls.add("orderSuccess");
		}

		@Implementation
		protected static void orderFailed() {
			calls.add("orderFailed");
		}
	}

	private AppActivity activity;

	@Before
	public void start() {
		ShadowIAPJni.calls.clear();
		// Runs onCreate, which points IAPJni at this activity and initialises the stub SDK.
		activity = Robolectric.setupActivity(AppActivity.class);
	}

	private void idle() {
		// Delivers everything posted to the main looper, including IAPHandler messages and the
		// stub's billing callback.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsInitResult() {
		idle();
		assertEquals("初始化结果：初始化成功", ShadowToast.getTextOfLatestToast());
		assertEquals("Kingdomania", IAPUtil.getApplicationName());
	}

	@Test
	public void orderIsNotPaid() {
		// Called on the main thread, so runOnUiThread shows the dialog at once while the not-paid
		// callback waits for idle.
		IAPJni.order(1, 2);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		idle();
		assertFalse(dialog.isShowing());
		assertEquals(List.of("orderFailed"), ShadowIAPJni.calls);
	}

	@Test
	public void paidOrderTellsTheGame() {
		HashMap<String, String> details = new HashMap<>();
		details.put("OrderId", "1");
		// Same code twice: details with an OrderId must yield orderSuccess, and null details
		// orderFailed, in that order.
		activity.listener.onBillingFinish("1030000", details);
		activity.listener.onBillingFinish("1030000", null);
		idle();
		assertEquals(List.of("orderSuccess", "orderFailed"), ShadowIAPJni.calls);
	}

	@Test
	public void payCodes() {
		// Pairs without a pay code must give the empty string.
		assertEquals("006", IAPUtil.getMobilePayCode(1, 2));
		assertEquals("011", IAPUtil.getMobilePayCode(6, 9));
		assertEquals("", IAPUtil.getMobilePayCode(2, 3));
		assertEquals("", IAPUtil.getMobilePayCode(5, 1));
	}

	@Test
	public void queryAndUnsubscribeCloseTheDialog() {
		activity.showProgressDialog();
		// No idle here: these callbacks must close the dialog synchronously.
		activity.listener.onQueryFinish("1050000", new HashMap());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		activity.showProgressDialog();
		activity.listener.onUnsubscribeFinish("401");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
