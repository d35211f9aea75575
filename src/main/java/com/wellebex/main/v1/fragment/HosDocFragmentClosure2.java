package com.wellebex.main.v1.fragment;

import android.view.View;

import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 查看更多
 * */
class HosDocFragmentClosure2 extends OnClickEffectiveListener {

	private final HosDocFragment outer;

	HosDocFragmentClosure2(HosDocFragment hosDocFragment) {
		this.outer = hosDocFragment;
	}

	@Override
	public void onClickEffective(View v) {
	}
}
