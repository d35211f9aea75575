/*
 * Receives the discover config reply for DiscoverConfig.updateDiscover, records when it arrived
 * and saves the returned XML through AppConfig.
 */
package com.wellebex.main.v1.config;

import com.ali.fixHelper;
import com.wellebex.article.v1.entity.DiscoverUpdateEvent;
import com.wellebex.net.listener.IHttpRequestListener;

import java.util.List;

import de.greenrobot.event.EventBus;

class DiscoverConfigClosure implements IHttpRequestListener<String> {
	final DiscoverConfig discoverConfig;

	static {
		fixHelper.fixfunc(new int[]{4741, 4742, 4743});
	}

	DiscoverConfigClosure(DiscoverConfig discoverConfig) {
		this.discoverConfig = discoverConfig;
	}

	@Override
	public void onSuccess(String t, List<String> attachList, String msg) {
		// Stamped before saving, so even when saveDiscoverXml returns false and no event is
		// posted, the next request still waits an hour.
		DiscoverConfig.access$002(discoverConfig, System.currentTimeMillis());
		// 配置有变化时保存并通知界面重建底部tab
		if (AppConfig.getInstance().saveDiscoverXml(t)) {
			EventBus.getDefault().post(new DiscoverUpdateEvent());
		}
	}

	@Override
	public void onFail(String error, String message) {
		DiscoverConfig.access$002(discoverConfig, 0);// 失败时下次调用立即重试
	}

}
