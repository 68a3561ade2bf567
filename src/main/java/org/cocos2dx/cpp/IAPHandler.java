/*
 * Runs on the main looper: message 10000 toasts its String obj over IAPJni's activity, 10005 and
 * 10006 call the native success and failure hooks, and other codes are dropped.
 */
package org.cocos2dx.cpp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {

	public IAPHandler() {
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 10000:
			Toast.makeText(IAPJni.getAppActivity(), (String) msg.obj, Toast.LENGTH_SHORT).show();
			break;
		case 10005:
			IAPJni.orderSuccess();
			break;
		case 10006:
			IAPJni.orderFailed();
			break;
		}
	}
}
