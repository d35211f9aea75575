package com.wellebex.main.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.core.listener.OnItemClickEffectiveListener;

/**
 * 监听有关列表项的操作
 * */
class HosDocFragmentClosure4 extends OnItemClickEffectiveListener{

	private final HosDocFragment outer;

	HosDocFragmentClosure4(HosDocFragment hosDocFragment) {
		this.outer = hosDocFragment;
	}

	@Override
	public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
	}
}
