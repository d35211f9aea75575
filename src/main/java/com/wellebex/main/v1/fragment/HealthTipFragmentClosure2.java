/*
 * Opens a tapped health tip as a web page. It reads the tip at the tapped list position, packs its
 * title and detail link into a BaseJSONObject, and asks MainFragment, through the weakly held
 * handler, to start the web action.
 */
package com.wellebex.main.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.menu.v1.contants.MenuContants;
import com.wellebex.netbus.v1.response.healthtip.HealthTipListRes;

class HealthTipFragmentClosure2 extends OnItemClickEffectiveListener{

	private final HealthTipFragment outer;

	HealthTipFragmentClosure2(HealthTipFragment healthTipFragment) {
		this.outer = healthTipFragment;
	}

	@Override
	public void onItemClickEffective(AdapterView<?> parent, View v, int position, long id) {
		// 列表有header：按Adapter的位置取数据
		Object item = parent.getItemAtPosition(position);
		HealthTipFragment.IMainFragmentHandler handler = (HealthTipFragment.IMainFragmentHandler) HealthTipFragment.access$000(outer).get();
		// A header added with addHeaderView(View) yields null from getItemAtPosition, so header
		// taps fall through here, as do taps made after the handler is gone.
		if (item instanceof HealthTipListRes && handler != null) {
			BaseJSONObject data = new BaseJSONObject();
			data.put(MenuContants.BUNDLE_DATA_MENU_STATEMENT_TITLE, ((HealthTipListRes) item).getTipTitle());
			data.put(MenuContants.BUNDLE_DATA_MENU_STATEMENT_URL, ((HealthTipListRes) item).getDetailLink());
			handler.onStartNewActivity("web", data);// 网页界面(导航动作"web")
		}
	}
}
