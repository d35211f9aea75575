/*
 * Two-item wheel picker for the patient's sex. initWheelView shows the male and female labels and
 * preselects the first. The listener class stores each new wheel index plus one in selectedSex,
 * and Sure passes that code to IPatientChildAddListener.onSexSelected.
 */
package com.wellebex.patient.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.patient.v1.adapter.PatientWheelAdapter;
import com.wellebex.patient.v1.listener.IPatientChildAddListener;
import com.wellebex.ui.wheel.WheelVerticalView;

import java.util.Arrays;

/**
 * Description: PatientSexDialog patient_add
 *
 */
public class PatientSexDialog extends AlertDialog implements View.OnClickListener {

	private Context mContext;
	private IPatientChildAddListener mListener;
	
	private WheelVerticalView patDialogWVOne;
	
	/**
	 * -1 until initWheelView sets it. The listener keeps it at 1 or 2 afterwards.
	 */
	private int selectedSex = -1;

	static {
		fixHelper.fixfunc(new int[]{6224, 6225, 6226});
	}

	static int access$002(PatientSexDialog dialog, int sex) {
		dialog.selectedSex = sex;
		return sex;
	}
	
	public PatientSexDialog(Context context, IPatientChildAddListener listener) {
		super(context, R.style.WellebexStyleAlertDialog);
		this.mContext = context;
		this.mListener = listener;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wellebex_dialog_patient_wheel_v1);
		findViewById(R.id.patDialogBtnSure).setOnClickListener(this);
		findViewById(R.id.patDialogBtnCancel).setOnClickListener(this);
		initWheelView();
	}
	
	@Override
	public void onClick(View v) {
		// A positive code is required, so a value still at -1 is never reported. Cancel only
		// closes the dialog.
		if (v.getId() == R.id.patDialogBtnSure && selectedSex > 0) {
			mListener.onSexSelected(selectedSex);
		}
		dismiss();
	}
	
	/**
	 * 初始化弹出框
	 */
	private void initWheelView() {
		// 1 男, 2 女
		patDialogWVOne = (WheelVerticalView) findViewById(R.id.patDialogWVOne);
		patDialogWVOne.setViewAdapter(new PatientWheelAdapter(mContext, Arrays.asList(mContext.getString(R.string.patient_sex_male),
				mContext.getString(R.string.patient_sex_female))));
		patDialogWVOne.addChangingListener(new PatientSexDialogClosure(this));
		patDialogWVOne.setCurrentItem(0);
		// Matches the preselected first item, so Sure without scrolling reports 1.
		selectedSex = 1;
	}

	
}
