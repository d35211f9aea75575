package com.wellebex.main.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.core.listener.OnItemClickEffectiveListener;

class HealthTipFragmentClosure2 extends OnItemClickEffectiveListener{

	private final HealthTipFragment outer;

	HealthTipFragmentClosure2(HealthTipFragment healthTipFragment) {
		this.outer = healthTipFragment;
	}

	@Override
	public void onItemClickEffective(AdapterView<?> parent, View v, int position, long id) {
	}
}
