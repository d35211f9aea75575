/*
 * Creates the row holders for the health-tip list adapter, returning a new
 * HealthTipListItemViewHolderBase on each call whatever the position.
 */
package com.wellebex.main.v1.fragment;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.healthtip.HealthTipListRes;

class HealthTipFragmentClosure implements ViewHolderCreator<HealthTipListRes> {

	/**
	 * outer指向当前对象外部的一个类
	 * 用于调用外部类的非静态方法（包括非静态变量）
	 * */
	private final HealthTipFragment outer;

	HealthTipFragmentClosure(HealthTipFragment healthTipFragment) {
		this.outer = healthTipFragment;
	}

	@Override
	public ViewHolderBase<HealthTipListRes> createViewHolder(int position) {
		return new HealthTipListItemViewHolderBase();
	}

}
