package com.wellebex.patient.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.patient.v1.listener.IPatientChildAddListener;
import com.wellebex.ui.wheel.WheelVerticalView;

/**
 * Description: PatientSexDialog patient_add
 *
 */
public class PatientSexDialog extends AlertDialog implements View.OnClickListener {

	private Context mContext;
	private IPatientChildAddListener mListener;
	
	private WheelVerticalView patDialogWVOne;
	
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
	protected native void onCreate(Bundle savedInstanceState);	
	
	@Override
	public native void onClick(View v);
	
	/**
	 * 初始化弹出框
	 */
	private native void initWheelView();

	
}
