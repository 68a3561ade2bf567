// 替身：运营商计费 SDK。SDK 本身不在此重建；初始化总是成功，订购总是未付费。
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Purchase {
	private static final String INIT_OK = "100";
	private static final String NOT_PAID = "401";
	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	// 像真 SDK 一样稍后在主线程回调
	public void order(Context context, String payCode, final OnPurchaseListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onBillingFinish(NOT_PAID, null));
	}

	public static String getReason(String code) {
		if (INIT_OK.equals(code))
			return "初始化成功";
		if (NOT_PAID.equals(code))
			return "未付费";
		return "未知代码：" + code;
	}
}
