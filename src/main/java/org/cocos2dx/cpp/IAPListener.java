/*
 * Receives the purchase SDK's asynchronous callbacks for initialization, billing, query and
 * unsubscribe, and turns each status code into a readable result string. Init and billing outcomes
 * go as Messages to the IAPHandler given at construction, so follow-up work runs on that handler's
 * thread, while query and unsubscribe results are only printed. Every finished billing, query or
 * unsubscribe closes the progress dialog on the AppActivity, so the Context passed in must be that
 * activity. The download and apply hooks do nothing.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	private AppActivity context;
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		// The cast runs once here, so a Context that is not an AppActivity fails at construction
		// rather than inside a later callback.
		this.context = (AppActivity) context;
		this.iapHandler = iapHandler;
	}

	// 初始化结果返回
	@Override
	public void onInitFinish(String code) {

		Log.d(TAG, "Init finish, status code = " + code);
		String result = "初始化结果：" + Purchase.getReason(code);
		// The reason text travels in msg.obj, so the handler can show it without calling the SDK
		// again.
		Message msg = this.iapHandler.obtainMessage(10000);
		msg.obj = result;
		msg.sendToTarget();
	}

	// 购买结果返回
	@Override
	public void onBillingFinish(String code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);

		String result = "订购结果：订购成功";
		Message msg = this.iapHandler.obtainMessage(10001);
		// Any of these three codes is handled as success; e.g. code "1020000" with a non-null map
		// appends each non-blank field to the result and sends 10005, whereas any other code sends
		// 10006 with the SDK's reason.
		if ("1030000".equalsIgnoreCase(code) || "1020000".equalsIgnoreCase(code)
				|| "1090003".equalsIgnoreCase(code)) {
			// Success without an extras map is still reported to the handler as 10006, the same
			// message used for failure.
			if (arg1 != null) {
				String LeftDay = (String) arg1.get("LeftDay");
				if (LeftDay != null && LeftDay.trim().length() != 0)
					result = result + ",剩余时间 ： " + LeftDay;
				String OrderID = (String) arg1.get("OrderId");
				if (OrderID != null && OrderID.trim().length() != 0)
					result = result + ",OrderID ： " + OrderID;
				String Paycode = (String) arg1.get("Paycode");
				if (Paycode != null && Paycode.trim().length() != 0)
					result = result + ",Paycode:" + Paycode;
				String TradeID = (String) arg1.get("TradeID");
				if (TradeID != null && TradeID.trim().length() != 0)
					result = result + ",tradeID:" + TradeID;
				String ORDERTYPE = (String) arg1
						.get("OrderType");
				if (ORDERTYPE != null && ORDERTYPE.trim().length() != 0)
					result = result + ",ORDERTYPE:" + ORDERTYPE;

				// Only the message code reaches the handler; the assembled result string is
				// printed below and not attached to the message.
				msg = this.iapHandler.obtainMessage(10005);
				this.iapHandler.sendMessage(msg);
			} else {
				msg = this.iapHandler.obtainMessage(10006);
				this.iapHandler.sendMessage(msg);
			}

		} else {
			result = "订购结果：" + Purchase.getReason(code);

			msg = this.iapHandler.obtainMessage(10006);
			this.iapHandler.sendMessage(msg);
		}
		// Reached on every branch, so the dialog closes whether billing succeeded or failed.
		context.dismissProgressDialog();
		System.out.println(result);
	}

	// 查询结果返回
	@Override
	public void onQueryFinish(String code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);

		this.iapHandler.obtainMessage(10002);

		String result = "查询成功,该商品已购买";
		// Only code "1050000" reads the extras map; every other code is reported through
		// Purchase.getReason.
		if (code.compareTo("1050000") != 0) {
			result = "查询结果：" + Purchase.getReason(code);
		} else {
			String LeftDay = (String) arg1.get("LeftDay");
			if (LeftDay != null && LeftDay.trim().length() != 0)
				result = result + ",剩余时间 ： " + LeftDay;
			String OrderID = (String) arg1.get("OrderId");
			if (OrderID != null && OrderID.trim().length() != 0)
				result = result + ",OrderID ： " + OrderID;
			String Paycode = (String) arg1.get("Paycode");
			if (Paycode != null && Paycode.trim().length() != 0)
				result = result + ",Paycode:" + Paycode;
		}
		System.out.println(result);
		context.dismissProgressDialog();
	}

	// 退订结果返回
	@Override
	public void onUnsubscribeFinish(String code) {
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
		context.dismissProgressDialog();
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

}
