/*
 * Handles a list row click for a CustomSpinnper: notifies the spinner's selection listener, shows
 * the clicked row's text in the spinner, then calls access$000 on the spinner.
 */
package com.wellebex.base.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.wellebex.core.listener.OnItemClickEffectiveListener;

/**
 * ListView点击事件
 */
class CustomSpinnperClosure extends OnItemClickEffectiveListener
{
	final CustomSpinnper spinner;

	CustomSpinnperClosure(CustomSpinnper spinner)
	{
		super();
		this.spinner = spinner;
	}

	@Override
	public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id)
	{
		CustomSpinnper.OnItemSeletedListener changListener = CustomSpinnper.access$100(spinner);
		if (changListener != null)
		{
			changListener.onItemSeleted(parent, view, position, id);
			// Runs only when a listener exists, and relies on the clicked row view being a
			// TextView.
			spinner.setText(((TextView) view).getText().toString());
		}
		CustomSpinnper.access$000(spinner);
	}
}
