/*
 * Handles the card-list reply for a patient. The list first passes through the fragment's
 * filterPatientCardList. If no cards are left, the selection is cleared and, when not
 * auto-filling, the binding dialog opens. With cards and autoFill set, a card is chosen silently;
 * otherwise a MultiWheelDialog with one wheel lists the cards, and SelectPatCardCallBack receives
 * the confirmed value.
 */
package com.wellebex.patient.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.bridge.wigdet.multiWheelDialog.MultiWheelDialog;
import com.wellebex.bridge.wigdet.multiWheelDialog.adapter.base.MultiWheelBaseAdapter;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.patient.v1.adapter.PatientCardWheelAdapter;

import java.util.ArrayList;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.patient.PatientCardListRes;

import java.util.List;

class PatientSelectCardFragmentClosure6 implements IHttpRequestListener
{

	final  PatientSelectCardFragment fragment;
	/**
	 * True on the automatic paths (the fallback in Closure2 and the reload in onResume), false
	 * when the user taps the card button.
	 */
	final boolean autoFill;

	// binds the native method implementations
	static
	{
		fixHelper.fixfunc(new int[]{6655, 6656, 6657});
	}

	PatientSelectCardFragmentClosure6(PatientSelectCardFragment fragment, boolean autoFill)
	{
		this.fragment = fragment;
		this.autoFill = autoFill;
	}

	@Override
	public void onFail(String code, String message)
	{
		// A failure only shows the message and leaves the current card selection unchanged.
		Handler_Prompt.showToast(message);
	}

	public void onSuccess(PatientCardListRes res, List<PatientCardListRes> list, String message)
	{
		List<PatientCardListRes> cards = fragment.filterPatientCardList(list);
		if (cards.isEmpty())
		{
			PatientSelectCardFragment.access$300(fragment, null);
			if (!autoFill)
			{
				PatientSelectCardFragment.access$2600(fragment);
			}
			return;
		}
		if (autoFill)
		{
			// 默认卡优先，否则第一张
			PatientCardListRes card = cards.get(0);
			for (PatientCardListRes c : cards)
			{
				// The loop does not stop at a match, so when several cards carry flag "1" the last
				// one wins. Flags [0, 1, 1] select the third card, and [0, 0] keep the first.
				if ("1".equals(c.getDefaultFlag()))
				{
					card = c;
				}
			}
			PatientSelectCardFragment.access$300(fragment, card);
			return;
		}
		PatientCardWheelAdapter adapter = new PatientCardWheelAdapter(PatientSelectCardFragment.access$2700(fragment));
		adapter.setDataList(cards);
		List<MultiWheelBaseAdapter<PatientCardListRes>> adapters = new ArrayList<MultiWheelBaseAdapter<PatientCardListRes>>();
		adapters.add(adapter);
		MultiWheelDialog<PatientCardListRes> dialog = new MultiWheelDialog<PatientCardListRes>(PatientSelectCardFragment.access$2800(fragment),
				null, fragment.new SelectPatCardCallBack(cards));
		dialog.setAdapterList(adapters);
		dialog.show();
	}

	@Override
	public void onSuccess(Object response, List responseList, String message)
	{
		onSuccess((PatientCardListRes) response, (List<PatientCardListRes>) responseList, message);
	}
}
