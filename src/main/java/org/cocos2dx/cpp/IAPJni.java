/*
 * Static bridge holding the activity set in onCreate: order maps the shop pair to a pay code, then
 * on the UI thread shows the wait dialog and starts the SDK order.
 */
package org.cocos2dx.cpp;

import mm.purchasesdk.Purchase;

// 原生游戏通过 JNI 调用的桥
public class IAPJni {
	private static AppActivity appActivity;

	static void setAppActivity(AppActivity activity) {
		appActivity = activity;
	}

	public static AppActivity getAppActivity() {
		return appActivity;
	}

	// 游戏在自己的线程里订购商品
	public static void order(int shopType, int shopId) {
		final String payCode = IAPUtil.getMobilePayCode(shopType, shopId);
		// Throws NullPointerException if setAppActivity has not run yet.
		appActivity.runOnUiThread(() -> {
			appActivity.showProgressDialog();
			Purchase.getInstance().order(appActivity, payCode, appActivity.listener);
		});
	}

	// 由原生游戏实现
	public static native void orderSuccess();

	public static native void orderFailed();
}
