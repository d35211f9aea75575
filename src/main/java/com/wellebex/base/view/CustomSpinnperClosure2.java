/*
 * Opens the spinner's popup on a click by calling initPopupWindow on the held CustomSpinnper.
 */
package com.wellebex.base.view;

import android.view.View;

import com.wellebex.core.listener.OnClickEffectiveListener;

/**
 * 点击事件
 */
class CustomSpinnperClosure2 extends OnClickEffectiveListener
{
	final CustomSpinnper spinner;

	CustomSpinnperClosure2(CustomSpinnper spinner)
	{
		super();
		this.spinner = spinner;
	}

	@Override
	public void onClickEffective(View v)
	{
		spinner.initPopupWindow();
	}
}
