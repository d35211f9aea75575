package com.wellebex.patient.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.config.db.SysEnumDB;
import com.wellebex.patient.v1.listener.IPatientChildAddListener;
import com.wellebex.ui.wheel.WheelVerticalView;

import java.util.List;

/**
 * Description: PatientIdCardTypeDialog patient_add
 *
 */
public class PatientIdCardTypeDialog extends AlertDialog implements View.OnClickListener {

	private Context mContext;
	private IPatientChildAddListener mListener;
	private List<SysEnumDB> patientIdentityTypeList;
	
	private WheelVerticalView patDialogWVOne;
	
	private String selectedTypeCode;
	private String selectedTypeTxt;

	static {
		fixHelper.fixfunc(new int[]{6691, 6692, 6693, 6694});
	}

	static List access$000(PatientIdCardTypeDialog dialog) {
		return dialog.patientIdentityTypeList;
	}

	static String access$102(PatientIdCardTypeDialog dialog, String typeCode) {
		dialog.selectedTypeCode = typeCode;
		return typeCode;
	}

	static String access$202(PatientIdCardTypeDialog dialog, String typeTxt) {
		dialog.selectedTypeTxt = typeTxt;
		return typeTxt;
	}
	
	public PatientIdCardTypeDialog(Context context, IPatientChildAddListener listener) {
		super(context, R.style.WellebexStyleAlertDialog);
		this.mContext = context;
		this.mListener = listener;
	}
	
	@Override
	protected native void onCreate(Bundle savedInstanceState);	
	
	/**
	 * 获取身份类别列表
	 */
	private native List<String> getIdentityTypeList(List<SysEnumDB> list);
	
	@Override
	public native void onClick(View v);
	
	/**
	 * 初始化弹出框
	 */
	private native void initWheelView();
	

}
