/*
 * Fallback bridge handler: when a callback is given it replies with a fixed string, ignoring the
 * data, and it has nothing to release on destroy.
 */
package com.wellebex.core.jsbridge;

import com.ali.fixHelper;

public class WellebexDefaultHandler implements WellebexBridgeHandler {

	static {
		fixHelper.fixfunc(new int[]{3168, 3169});
	}

	@Override
	public void handler(String data, WellebexCallBackFunction function) {
		// 没有对应处理器的调用：回复默认结果
		if (function != null) {
			function.onCallBack("DefaultHandler response data");
		}
	}
	

	@Override
	public void onDestroy() {
		// 默认处理器不持有资源，无需释放
	}
	

}
