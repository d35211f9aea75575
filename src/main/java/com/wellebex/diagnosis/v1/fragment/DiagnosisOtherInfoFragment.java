/*
 * Shows and edits three parts of a patient's history inside a diagnosis screen: previous
 * illnesses, allergies and family history. The fragment arguments supply the ids and three JSON
 * lists. initLayout parses them, renders a one-line summary of each and wires the three
 * containers. Tapping a container opens the history list activity through the parent, using the
 * history type as the request code. The result comes back in onFragmentResult, which replaces that
 * list, sets the edited flag when it differs and re-renders. getMessage hands the three lists to
 * the submit flow.
 */
package com.wellebex.diagnosis.v1.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.wellebex.R;
import android.app.Activity;
import android.os.Bundle;
import java.util.ArrayList;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.diagnosis.v1.listener.IDiagnosisOtherInfoListener;
import com.wellebex.diagnosis.v1.observer.IDiagnosisSubmitObserver;
import com.wellebex.diseasedatabase.v1.entity.db.NarrateSicknessShowResultDB;

import java.util.List;

/**
 * 功能：医生问诊诊断-其他疾病信息.<br/>
 */
public class DiagnosisOtherInfoFragment extends WellebexBaseFragment implements IDiagnosisSubmitObserver, IDiagnosisOtherInfoListener {

    //病史描述
    @InjectView
    private TextView medicalHistoryDescribeTv;
    //过敏史描述
    @InjectView
    private TextView allergyDescribeTv;
    //家族史描述
    @InjectView
    private TextView familyHistoryDescribeTv;
    //病史布局
    @InjectView
    private LinearLayout medicalHistoryContianer;
    //过敏史布局
    @InjectView
    private LinearLayout allergyContianer;
    //家族史布局
    @InjectView
    private LinearLayout familyHistoryContianer;

    private Long pcId;
    private Long patId;

    private Long narrateId;

    private List<NarrateSicknessShowResultDB> previousHistory;
    private List<NarrateSicknessShowResultDB> allergicHistory;
    private List<NarrateSicknessShowResultDB> familyHistory;
    /**
     * 编辑标记
     */
    private boolean isEdited = false;

    static {
        fixHelper.fixfunc(new int[]{4352, 4353, 4354, 4355, 4356, 4357, 4358, 4359, 4360, 4361});
    }

    @Override
    protected void initLayout() {
        // Order matters: the lists must be parsed before initDatas summarizes them, or describe
        // would iterate null lists.
        getBundleData();
        initDatas();
        initClickListener();
    }

    /** 病史类型：既往病史、过敏史、家族史(也是编辑病史界面的请求码) */
    private static final int TYPE_PREVIOUS = 1, TYPE_ALLERGIC = 2, TYPE_FAMILY = 3;

    /** 病史列表的摘要：各条以“、”分隔，无记录时为“无” */
    private String describe(List<NarrateSicknessShowResultDB> list, int type) {
        StringBuilder text = new StringBuilder();
        for (NarrateSicknessShowResultDB item : list) {
            // Allergy items with sources A and B give "A、B". A family item with member M and
            // sickness S gives "M:S". Any other type uses the sickness name.
            text.append(text.length() > 0 ? "、" : "").append(type == TYPE_ALLERGIC ? item.getAllergicSource()
                    : type == TYPE_FAMILY ? item.getFamilyMember() + ":" + item.getMemberSickness() : item.getSicknessName());
        }
        // An empty list shows the diagnosis_history_none string instead of blank text.
        return text.length() > 0 ? text.toString() : getString(R.string.diagnosis_history_none);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_fragment_diagnosis_other_v1;
    }

    @Override
    public Object getMessage() {
        // Position is the only type marker here: index 0 is previous, 1 is allergic and 2 is
        // family, so readers must index in this order.
        List<List<NarrateSicknessShowResultDB>> message = new ArrayList<List<NarrateSicknessShowResultDB>>();
        message.add(previousHistory);
        message.add(allergicHistory);
        message.add(familyHistory);
        return message;
    }

    @Override
    public boolean isGoOnSubmit() {
        // 病史可不填
        return true;
    }

    @Override
    public boolean isEidted() {
        return isEdited;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result or a missing list extra leaves the lists and the edited flag
        // untouched.
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("narrateSicknessList") == null) {
            return;
        }
        List<NarrateSicknessShowResultDB> result = JSON.parseArray(data.getStringExtra("narrateSicknessList"), NarrateSicknessShowResultDB.class);
        // The request code equals the type passed to startActivityForResult. A code outside 1 to 3
        // changes no list and only re-renders.
        if (requestCode == TYPE_PREVIOUS) {
            // The |= keeps the flag set once any list changes, even if a later edit restores it.
            isEdited |= isDataEidted(previousHistory, result);
            previousHistory = result;
        } else if (requestCode == TYPE_ALLERGIC) {
            isEdited |= isDataEidted(allergicHistory, result);
            allergicHistory = result;
        } else if (requestCode == TYPE_FAMILY) {
            isEdited |= isDataEidted(familyHistory, result);
            familyHistory = result;
        }
        initDatas();
    }

    /**
     * 判断数据是否修改
     */
    private boolean isDataEidted(List<NarrateSicknessShowResultDB> dbList, List<NarrateSicknessShowResultDB> resultDBList) {
        // Uses List.equals, so both element order and element equality decide the outcome. dbList
        // must be non-null, which the "[]" defaults in getBundleData provide.
        return !dbList.equals(resultDBList);
    }

    private boolean getBundleData() {
        // Missing arguments act as an empty bundle, so the ids become 0 and the lists become
        // empty.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        pcId = args.getLong("pcId");
        patId = args.getLong("patId");
        narrateId = args.getLong("narrateId");
        previousHistory = JSON.parseArray(args.getString("previousHistory", "[]"), NarrateSicknessShowResultDB.class);
        allergicHistory = JSON.parseArray(args.getString("allergicHistory", "[]"), NarrateSicknessShowResultDB.class);
        familyHistory = JSON.parseArray(args.getString("familyHistory", "[]"), NarrateSicknessShowResultDB.class);
        // Returns true only when a positive patient id was passed.
        return patId > 0;
    }

    private void initDatas() {
        medicalHistoryDescribeTv.setText(describe(previousHistory, TYPE_PREVIOUS));
        allergyDescribeTv.setText(describe(allergicHistory, TYPE_ALLERGIC));
        familyHistoryDescribeTv.setText(describe(familyHistory, TYPE_FAMILY));
    }

    private void initClickListener() {
        medicalHistoryContianer.setOnClickListener(onClickListener);
        allergyContianer.setOnClickListener(onClickListener);
        familyHistoryContianer.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener(){
        static {
            fixHelper.fixfunc(new int[]{8219, 1});
        }

        @Override
        public void onClick(View view) {
            // 进入对应病史的列表编辑，结果由Activity转回 onFragmentResult
            int type = view == allergyContianer ? TYPE_ALLERGIC : view == familyHistoryContianer ? TYPE_FAMILY : TYPE_PREVIOUS;
            List<NarrateSicknessShowResultDB> list = type == TYPE_ALLERGIC ? allergicHistory : type == TYPE_FAMILY ? familyHistory : previousHistory;
            // The target activity is named by string. It receives the current list as JSON and the
            // type code as a string, and the request code equals the type so the result can be
            // routed back to the matching list.
            Intent intent = new Intent().setClassName(mParent, "com.wellebex.diseasedatabase.v1.activity.SicknessHistoryListActivity")
                    .putExtra("pcId", pcId).putExtra("patId", patId).putExtra("narrateId", narrateId)
                    .putExtra("sicknessType", String.valueOf(type)).putExtra("narrateSicknessList", JSON.toJSONString(list));
            mParent.startActivityForResult(intent, type);
        }
    };
}
