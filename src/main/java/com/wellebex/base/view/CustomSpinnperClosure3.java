/*
 * When the popup is dismissed, puts the resource id from access$200 back as the spinner's right
 * compound drawable and clears the other three sides.
 */
package com.wellebex.base.view;

import android.widget.PopupWindow;

/**
 * popupWindow关闭时恢复向下箭头
 */
class CustomSpinnperClosure3 implements PopupWindow.OnDismissListener
{
	final CustomSpinnper spinner;

	CustomSpinnperClosure3(CustomSpinnper spinner)
	{
		this.spinner = spinner;
	}

	@Override
	public void onDismiss()
	{
		spinner.setCompoundDrawablesWithIntrinsicBounds(0, 0, CustomSpinnper.access$200(spinner), 0);
	}
}
