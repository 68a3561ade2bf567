/*
 * onCreate registers the activity with IAPJni, wraps a main-looper IAPHandler in the purchase
 * listener and initialises the SDK with it; IAPJni reuses that listener for orders and drives the
 * wait dialog.
 */
package org.cocos2dx.cpp;

import android.app.ProgressDialog;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

import mm.purchasesdk.Purchase;

public class AppActivity extends Cocos2dxActivity {
	IAPListener listener;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IAPJni.setAppActivity(this);
		listener = new IAPListener(this, new IAPHandler());
		Purchase.getInstance().init(this, listener);
	}

	public void showProgressDialog() {
		// Closing any dialog that is still up keeps repeated calls from stacking dialogs.
		dismissProgressDialog();
		progressDialog = ProgressDialog.show(this, null, "请稍候...");
	}

	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}
}
