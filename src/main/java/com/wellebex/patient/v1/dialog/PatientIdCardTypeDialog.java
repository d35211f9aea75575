/*
 * Single-wheel picker for the patient's ID document type. onCreate builds the list of types from
 * the dynamic shared-preferences file, then initWheelView shows their names and preselects the
 * first. The wheel listener class updates selectedTypeCode and selectedTypeTxt through the static
 * accessors, and Sure sends the pair to IPatientChildAddListener.onIdentityTypeSelected.
 */
package com.wellebex.patient.v1.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.main.v1.contants.MainContants;
import com.wellebex.netbus.v1.config.db.SysEnumDB;
import com.wellebex.patient.v1.adapter.PatientWheelAdapter;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.patient.v1.listener.IPatientChildAddListener;
import com.wellebex.ui.wheel.WheelVerticalView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Description: PatientIdCardTypeDialog patient_add
 *
 */
public class PatientIdCardTypeDialog extends AlertDialog implements View.OnClickListener {

	private Context mContext;
	private IPatientChildAddListener mListener;
	/**
	 * Built in onCreate. Wheel index n maps to entry n.
	 */
	private List<SysEnumDB> patientIdentityTypeList;
	
	private WheelVerticalView patDialogWVOne;
	
	private String selectedTypeCode;
	private String selectedTypeTxt;

	static {
		fixHelper.fixfunc(new int[]{6691, 6692, 6693, 6694});
	}

	/**
	 * Static accessors used by PatientIdCardTypeDialogClosure to read the list and store the
	 * chosen code and name.
	 */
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wellebex_dialog_patient_wheel_v1);
		// 证件类型：动态配置中的 idCardType_代码 -> 名称，没有时只有身份证
		patientIdentityTypeList = new ArrayList<SysEnumDB>();
		// Mode 0 is Context.MODE_PRIVATE. All stored entries are read, and only matching keys are
		// kept below.
		Map<String, ?> all = mContext.getSharedPreferences(MainContants.SHAREDPREFERENCES_XML_DYNAMIC, 0).getAll();
		// Copying into a TreeMap fixes the order by key string. For example, "idCardType_10" comes
		// before "idCardType_2".
		for (Map.Entry<String, ?> e : new TreeMap<String, Object>(all).entrySet()) {
			if (e.getKey().startsWith("idCardType_")) {
				// 11 is the length of "idCardType_", so "idCardType_10" yields the code "10". The
				// value passes through String.valueOf, so non-string entries also become names.
				patientIdentityTypeList.add(new SysEnumDB(e.getKey().substring(11), String.valueOf(e.getValue()), null));
			}
		}
		if (patientIdentityTypeList.isEmpty()) {
			patientIdentityTypeList.add(new SysEnumDB(PatientContants.ENUM_IDCARD_TYPE_IDCARD, mContext.getString(R.string.patient_idcard_type_idcard), null));
		}
		findViewById(R.id.patDialogBtnSure).setOnClickListener(this);
		findViewById(R.id.patDialogBtnCancel).setOnClickListener(this);
		initWheelView();
	}
	
	/**
	 * 获取身份类别列表
	 */
	private List<String> getIdentityTypeList(List<SysEnumDB> list) {
		// Names stay in list order, which keeps each wheel index aligned with its SysEnumDB entry.
		List<String> names = new ArrayList<String>();
		for (SysEnumDB item : list) {
			names.add(item.getEnumName());
		}
		return names;
	}
	
	@Override
	public void onClick(View v) {
		// Only Sure reports a choice. Cancel closes without notifying the listener.
		if (v.getId() == R.id.patDialogBtnSure && selectedTypeCode != null) {
			mListener.onIdentityTypeSelected(selectedTypeTxt, selectedTypeCode);
		}
		dismiss();
	}
	
	/**
	 * 初始化弹出框
	 */
	private void initWheelView() {
		patDialogWVOne = (WheelVerticalView) findViewById(R.id.patDialogWVOne);
		patDialogWVOne.setViewAdapter(new PatientWheelAdapter(mContext, getIdentityTypeList(patientIdentityTypeList)));
		patDialogWVOne.addChangingListener(new PatientIdCardTypeDialogClosure(this));
		patDialogWVOne.setCurrentItem(0);
		// The first entry is stored directly, so Sure without scrolling still returns a valid code
		// and name.
		selectedTypeCode = patientIdentityTypeList.get(0).getEnumCode();
		selectedTypeTxt = patientIdentityTypeList.get(0).getEnumName();
	}
	

}
