/*
 * Handles one page response of the health-tip list, using the page offset and inflater captured
 * when the request was made. A non-empty page goes into the data model under that offset, and the
 * adapter is then given the model's whole list and redrawn. A null or empty page changes nothing.
 */
package com.wellebex.main.v1.fragment;

import android.view.LayoutInflater;

import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.healthtip.HealthTipListRes;
import com.wellebex.netbus.v1.response.healthtip.HealthTipPageListRes;

import java.util.List;

class HealthTipFragmentClosure3 implements IHttpRequestListener<HealthTipPageListRes> {

	private final HealthTipFragment outer;
	private final int realPageOff;
	private final LayoutInflater layoutInflater;

	HealthTipFragmentClosure3(HealthTipFragment healthTipFragment, int realPageOff, LayoutInflater layoutInflater) {
		this.outer = healthTipFragment;
		this.realPageOff = realPageOff;
		this.layoutInflater = layoutInflater;
	}

	@Override
	public void onSuccess(HealthTipPageListRes bean, List<HealthTipPageListRes> beanList, String tag) {
		if (bean != null) {
			// 获取返回的数据
			List<HealthTipListRes> dataList = bean.getTxList();
			if (dataList != null && dataList.size() > 0) { // 有数据更新
				PagedListDataModel<HealthTipListRes> dataModel = HealthTipFragment.access$200(outer);
				PagedListViewDataAdapter<HealthTipListRes> adapter = HealthTipFragment.access$300(outer);
				dataModel.setNewListData(dataList, realPageOff);

				// On offset 1 the header is requested again, but HealthTipFragment returns its
				// cached view after the first time, so this adds it only when none exists yet.
				if (realPageOff == 1) {
					// 刷新时重新加入顶部的菜单与banner
					HealthTipFragment.access$100(outer, layoutInflater);
				}
				adapter.setDataList(dataModel.getDataList());
				adapter.notifyDataSetChanged();
			}
		}
		// Reached after every success, empty or not, and also from onFail, so each request ends
		// the list's loading state.
		outer.onLoadFinish();
	}

	@Override
	public void onFail(String errorCode, String errorMsg) {
		outer.onLoadFinish();
	}
}
