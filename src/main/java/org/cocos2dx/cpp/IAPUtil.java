/*
 * Static helpers for the in-app purchase flow: one reads the application's display label through
 * the activity held by IAPJni, the other maps a shop type and item number to the pay code string
 * the SDK expects. IAPJni.getAppActivity() must return a live activity before getApplicationName
 * is called.
 */
package org.cocos2dx.cpp;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class IAPUtil {

	/**
	 * 获得应用程序的名字
	 */
	public static String getApplicationName() {

		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			packageManager = IAPJni.getAppActivity().getApplicationContext()
					.getPackageManager();
			// Flags 0 asks for no extra metadata, since only the label is read afterwards.
			applicationInfo = packageManager.getApplicationInfo(IAPJni
					.getAppActivity().getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			applicationInfo = null;
		}
		String applicationName = (String) packageManager
				.getApplicationLabel(applicationInfo);
		return applicationName;
	}

	/**
	 * 根据购买物品得到手机计费代码
	 * 
	 * @param shopType
	 *            游戏通信包类型
	 * @param shopId
	 *            商品编号
	 */
	public static String getMobilePayCode(int shopType, int shopId) {
		// Any pair not listed below, such as shopType 2 with shopId 3, or shopType 5, keeps this
		// initial value, which is then logged and returned as is.
		String payCode = "";
		// Types 6, 7, 8, 9 and 11 ignore shopId; the others use it to pick the item, e.g. shopType
		// 1 with shopId 2 gives "006" and shopType 3 with shopId 2 gives "003".
		switch (shopType) {
		case 1:
			switch (shopId) {
			case 1:
				payCode = "007";
				break;
			case 2:
				payCode = "006";
				break;
			case 3:
				payCode = "005";
				break;
			}
			break;
		case 2:
			switch (shopId) {
			case 1:
				payCode = "009";
				break;
			case 2:
				payCode = "008";
				break;
			}
			break;
		case 3:
			switch (shopId) {
			case 1:
				payCode = "002";
				break;
			case 2:
				payCode = "003";
				break;
			case 3:
				payCode = "004";
				break;
			}
			break;
		case 4:
			switch (shopId) {
			case 1:
				payCode = "010";
				break;
			}
			break;
		case 6:
			payCode = "011";
			break;
		case 7:
			payCode = "001";
			break;
		case 8:
			payCode = "012";
			break;
		case 9:
			payCode = "013";
			break;
		case 10:
			switch (shopId) {
			case 1:
				payCode = "014";
				break;
			case 2:
				payCode = "015";
				break;
			}
			break;
		case 11:
			payCode = "016";
			break;

		}
		// Every lookup is logged under this tag, so the chosen code can be checked against the
		// requested item.
		Log.i("getMobilePayCode", payCode);
		return payCode;
	}

	public static void main(String[] args) {
	}
}
