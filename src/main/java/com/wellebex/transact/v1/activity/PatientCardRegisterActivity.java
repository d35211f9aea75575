/*
 * Card registration form for one patient, passed in as a PatientCardInfoEntity. On start it loads
 * the patient's name, ID number and phone. Tapping the area, card type, fee type or ethnicity
 * field opens a picker that fills that field. Card types and fee types are fetched from the server
 * on each tap, and ethnicities are read from the local dynamic preferences. Submit checks that the
 * required choices are made, sends the form, and on success opens PatientCardTransactSucActivity
 * with the patient and new card details, then closes.
 */
package com.wellebex.transact.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.bridge.contants.CommonConstant;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.main.v1.contants.MainContants;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.config.db.SysEnumDB;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.response.main.HosCustomConfigRes;
import com.wellebex.netbus.v1.response.patient.PatientCardTypeListRes;
import com.wellebex.netbus.v1.response.patient.PatientDetailRes;
import com.wellebex.netbus.v1.response.patient.PatientMedCardRes;
import com.wellebex.patient.v1.entity.PatientCardInfoEntity;
import com.wellebex.transact.v1.dialog.TransactAreaDialog;
import com.wellebex.transact.v1.dialog.TransactCardDialog;
import com.wellebex.transact.v1.dialog.TransactFeeTypeDialog;
import com.wellebex.transact.v1.dialog.TransactFolkNameDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 办卡登记：就诊人信息，选择地区、卡类型、费别、民族，填写地址、邮编，提交后到办卡成功页
 */
public class PatientCardRegisterActivity extends WellebexBaseActivity implements View.OnClickListener {
    /** 办卡信息（PatientCardInfoEntity） */
    public static final String EXTRA_CARD_INFO = "cardInfo";
    /** 办卡信息列表 */
    public static final String EXTRA_CARD_INFO_LIST = "cardInfoList";
    /** 已登记的数目 */
    public static final String EXTRA_CARD_REGISTER_NUM = "cardRegisterNum";

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private TextView transactRegTvName, transactRegTvIdCard, transactRegTvArea, transactRegTvCardType, transactRegTvFeeType, transactRegTvFolk;
    @InjectView
    private EditText transactRegEtAddr, transactRegEtPostNo;
    @InjectView
    private View transactRegBtnSubmit;

    /**
     * Required. It also holds the chosen card type, which the card type picker writes back into
     * it.
     */
    private PatientCardInfoEntity cardInfo;
    /**
     * Picker results: province, city and county come from the area dialog, and insType and folk
     * are stored as codes. null means not chosen yet. patPhone comes from the patient detail
     * request and may stay null.
     */
    private String patPhone, province, city, county, insType, folk;

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_patient_card_register_v1;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A missing bundle or a missing extra leaves cardInfo null, and initLayout then shows a
        // toast and closes.
        cardInfo = bundle == null ? null : (PatientCardInfoEntity) bundle.getSerializable(EXTRA_CARD_INFO);
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.transact_register_title);
        // Returns before listeners are attached or requests sent, because every later step
        // dereferences cardInfo.
        if (cardInfo == null) {
            transferToast(R.string.wellebex_base_common_toast_bundle_null);
            finish();
            return;
        }
        // An existing card type shows a generic "chosen" label, because only its Integer code is
        // stored here.
        if (cardInfo.getPatCardType() != null) transactRegTvCardType.setText(R.string.transact_register_card_chosen);
        // One click listener serves all five views. onClick tells them apart by identity against
        // the injected fields.
        for (int id : new int[]{R.id.transactRegTvArea, R.id.transactRegTvCardType, R.id.transactRegTvFeeType, R.id.transactRegTvFolk, R.id.transactRegBtnSubmit}) {
            findViewById(id).setOnClickListener(this);
        }
        // 就诊人信息
        PatientRequestManager.getPatientDetailRes(this, cardInfo.getPatientId(), new Toasting<PatientDetailRes>() {
            @Override
            public void onSuccess(PatientDetailRes data, List<PatientDetailRes> list, String msg) {
                transactRegTvName.setText(data.getPatName());
                transactRegTvIdCard.setText(data.getIdCardNo());
                patPhone = data.getPhoneNo();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == transactRegTvArea) {
            TransactAreaDialog dialog = new TransactAreaDialog(this);
            // The three parts are joined with spaces, so province P, city C and county R show as
            // "P C R". Submit checks only the province.
            dialog.setOnAreaSelectListener(new TransactAreaDialog.OnAreaSelectListener() {
                @Override
                public void onSelect(String p, String c, String r) {
                    province = p;
                    city = c;
                    county = r;
                    transactRegTvArea.setText(p + " " + c + " " + r);
                }
            });
            dialog.show();
        } else if (v == transactRegTvCardType) {
            loadCardTypes();
        } else if (v == transactRegTvFeeType) {
            loadFeeTypes();
        } else if (v == transactRegTvFolk) {
            showFolkNames();
        } else if (v == transactRegBtnSubmit) {
            submit();
        }
    }

    private void loadCardTypes() {
        // Card types are requested on every tap, so the picker reflects the server at that moment.
        PatientRequestManager.getCardTypeListRes(this, cardInfo.getPatientId(), new Toasting<PatientCardTypeListRes>() {
            @Override
            public void onSuccess(PatientCardTypeListRes data, List<PatientCardTypeListRes> list, String msg) {
                List<PatientCardTypeListRes> types = new ArrayList<PatientCardTypeListRes>();
                // Keeps only types whose transactFlag is "1"; flags 1, 0, 1 leave two entries. A
                // null list gives an empty picker.
                for (PatientCardTypeListRes t : list == null ? types : list) if ("1".equals(t.getTransactFlag())) types.add(t);
                TransactCardDialog dialog = new TransactCardDialog(PatientCardRegisterActivity.this);
                dialog.setCardTypeList(types);
                dialog.setOnCardTypeSelectListener(new TransactCardDialog.OnCardTypeSelectListener() {
                    @Override
                    public void onSelect(String name, Integer type) {
                        // submit reads this value from cardInfo as the required card type.
                        cardInfo.setPatCardType(type);
                        transactRegTvCardType.setText(name);
                    }
                });
                dialog.show();
            }
        });
    }

    private void loadFeeTypes() {
        // Fee types come from the hospital custom config under the key insType. submit sends the
        // code, not the name.
        HosRequestManager.getHosCustomConfigList(this, "insType", new Toasting<HosCustomConfigRes>() {
            @Override
            public void onSuccess(HosCustomConfigRes data, List<HosCustomConfigRes> list, String msg) {
                TransactFeeTypeDialog dialog = new TransactFeeTypeDialog(PatientCardRegisterActivity.this);
                dialog.setFeeTypeList(list);
                dialog.setOnFeeTypeSelectListener(new TransactFeeTypeDialog.OnFeeTypeSelectListener() {
                    @Override
                    public void onSelectFeeType(String name, String code) {
                        insType = code;
                        transactRegTvFeeType.setText(name);
                    }
                });
                dialog.show();
            }
        });
    }

    /** 民族：动态配置中的 folkName_代码 -> 名称，按代码排序 */
    private void showFolkNames() {
        // Every entry in the dynamic preferences is scanned. The TreeMap sorts keys as strings, so
        // codes come out in lexical order: folkName_10 sorts before folkName_2. substring(9)
        // strips the nine-character folkName_ prefix, and the code is passed as both the first and
        // third SysEnumDB argument.
        List<SysEnumDB> folks = new ArrayList<SysEnumDB>();
        Map<String, ?> all = getSharedPreferences(MainContants.SHAREDPREFERENCES_XML_DYNAMIC, 0).getAll();
        for (Map.Entry<String, ?> e : new TreeMap<String, Object>(all).entrySet()) {
            if (e.getKey().startsWith("folkName_")) folks.add(new SysEnumDB(e.getKey().substring(9), String.valueOf(e.getValue()), e.getKey().substring(9)));
        }
        TransactFolkNameDialog dialog = new TransactFolkNameDialog(this);
        dialog.setFolkNameList(folks);
        dialog.setOnFolkNameSelectListener(new TransactFolkNameDialog.OnFolkNameSelectListener() {
            @Override
            public void onSelectFolkName(String name, String code) {
                folk = code;
                transactRegTvFolk.setText(name);
            }
        });
        dialog.show();
    }

    private void submit() {
        String addr = transactRegEtAddr.getText().toString().trim();
        // Required: card type, province, a non-blank address, fee type and ethnicity. The
        // postcode, city and county may be empty or null.
        if (cardInfo.getPatCardType() == null || province == null || addr.isEmpty() || insType == null || folk == null) {
            Handler_Prompt.showToast(R.string.transact_register_incomplete);
            return;
        }
        // The progress dialog is hidden on both success and failure.
        showProgressDialog();
        // The fourth and fifth arguments are fixed at "0" and null. The postcode is sent trimmed
        // and may be empty.
        PatientRequestManager.submitMedCardRes(this, cardInfo.getPatientId(), cardInfo.getPatCardType(), "0", null, addr, province, city, county,
                transactRegEtPostNo.getText().toString().trim(), insType, folk, new IHttpRequestListener<PatientMedCardRes>() {
                    @Override
                    public void onSuccess(PatientMedCardRes data, List<PatientMedCardRes> list, String msg) {
                        hideProgressDialog();
                        android.content.Intent intent = new android.content.Intent(PatientCardRegisterActivity.this, PatientCardTransactSucActivity.class);
                        // The ID number and name are read back from the views the detail request
                        // filled. The phone falls back to an empty string if it never arrived.
                        intent.putExtra(CommonConstant.PARAM_PATIENT_INFO_ID_CARD, transactRegTvIdCard.getText().toString());
                        intent.putExtra(CommonConstant.PARAM_PATIENT_INFO_PAT_PHONE, patPhone == null ? "" : patPhone);
                        intent.putExtra(CommonConstant.PARAM_PATIENT_CARD_INFO_CARD_NUM, data.getPatCardNo());
                        intent.putExtra(CommonConstant.PARAM_PATIENT_INFO_NAME, transactRegTvName.getText().toString());
                        intent.putExtra(CommonConstant.PARAM_PATIENT_CARD_INFO_CARD_TYPE, data.getPatCardName());
                        startActivity(intent);
                        // Finishing removes the form, so going back from the success page does not
                        // return to it.
                        finish();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideProgressDialog();
                        Handler_Prompt.showToast(msg);
                    }
                });
    }

    /** 请求失败时提示原因 */
    private abstract static class Toasting<T> implements IHttpRequestListener<T> {
        /**
         * Failures only show the message as a toast. submit uses its own listener instead, because
         * it must also hide the progress dialog on failure.
         */
        @Override
        public void onFail(String code, String msg) {
            Handler_Prompt.showToast(msg);
        }
    }
}
