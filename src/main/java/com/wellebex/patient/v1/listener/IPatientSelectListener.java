package com.wellebex.patient.v1.listener;

import android.view.View;

import com.wellebex.patient.v1.entity.PatientCardInfoEntity;
import com.wellebex.patient.v1.entity.PatientInfoEntity;

/**
 * 就诊人(及就诊卡)选择Fragment的宿主：按钮文字、提示、附加按钮，选中后的回调
 */
public interface IPatientSelectListener {

    /** 确认按钮的文字 */
    String getSearchBtnText();

    /** 提示信息 */
    String getNoticeInfo();

    /** 附加在按钮区的控件(可为null) */
    View getExtraBtnView();

    /** 点击确认：选中的就诊人与就诊卡(只选就诊人时卡为null) */
    void onSelectPatient(PatientInfoEntity patientInfo, PatientCardInfoEntity patientCardInfo);
}
