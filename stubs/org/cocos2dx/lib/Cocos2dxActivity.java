// 替身：cocos2d-x 引擎的 Activity。引擎本身（GL 视图、原生游戏库）不在此重建。
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
