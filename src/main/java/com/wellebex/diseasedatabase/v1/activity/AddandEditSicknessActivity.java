/*
 * Form for adding or editing one sickness entry: name, onset date, current situation, operation
 * and a description. initLayout reads the extras and closes the screen without a positive patId.
 * initDatas fills the views from the passed record or an empty one. The sickness arrives through
 * onActivityResult and the date through onDateSelectResult, and Save sends an add or update
 * request. Situation and operation are stored as the visible texts of the checked radio buttons.
 * The overridden finish asks before dropping changes.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.alibaba.fastjson.JSON;
import com.wellebex.core.util.Handler_Time;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.DiseaseDatabaseRequestManager;
import com.wellebex.netbus.v1.response.diseasedatabase.NarrateSicknessShowRes;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.diseasedatabase.v1.dialog.AllearyDateDialog;
import com.wellebex.diseasedatabase.v1.entity.db.NarrateSicknessShowResultDB;
import com.wellebex.diseasedatabase.v1.listener.IAllearyDateFillterListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.ui.materialdialogs.MaterialDialog;

public class AddandEditSicknessActivity extends WellebexBaseActivity implements IAllearyDateFillterListener,IUserStatusListener{

    @InjectView private View selectSicknessRL;
    @InjectView private TextView sicknessNameTv;
    @InjectView private View selectSicknessDateRL;
    @InjectView private TextView sicknessshowtimeTv;
    @InjectView private RadioGroup sicknessRG;
    @InjectView private RadioButton sicknessCureTV;
    @InjectView private RadioButton sicknessNoCureTV;
    @InjectView private RadioButton sicknessBetterTV;
    @InjectView private EditText SymptomDescriptionTv;
    @InjectView private RadioButton isOperationTV;
    @InjectView private RadioButton noOperationTV;
    @InjectView private Toolbar wellebexToolBar;

    private MaterialDialog backConfirmDialog;

    /**
     * Chosen sickness. It is set from the passed record and from onActivityResult, shown in
     * sicknessNameTv and sent by getFormData.
     */
    private String currSicknessCode;
    private String currSicknessName;


    /**
     * Record being edited, null in add mode. It is replaced by DiseaseEditSupport.saved after a
     * successful save.
     */
    private NarrateSicknessShowResultDB narrateSicknessShowRes;

    /**病人ID**/
    private Long patId;
    /**叙述ID**/
    private Long narrateId;


    /**本地ID**/
    private Integer localId;

    private AllearyDateDialog dateDialog;

    /**
     * Earliest selectable onset date; access$500 turns it into milliseconds for the date dialog.
     */
    private String startDate = "1900-01-01";

    static {
        fixHelper.fixfunc(new int[]{3707, 3708, 3709, 3710, 3711, 3712, 3713, 3714, 3715, 3716, 3717, 3718, 3719, 3720,
                3721, 3722, 3723, 3724});
    }

    static void access$000(AddandEditSicknessActivity activity) {
        activity.submitSicknessInfo();
    }

    static AllearyDateDialog access$100(AddandEditSicknessActivity activity) {
        return activity.dateDialog;
    }

    static AllearyDateDialog access$102(AddandEditSicknessActivity activity, AllearyDateDialog dateDialog) {
        activity.dateDialog = dateDialog;
        return dateDialog;
    }

    static String access$200(AddandEditSicknessActivity activity) {
        return activity.startDate;
    }

    static NarrateSicknessShowResultDB access$300(AddandEditSicknessActivity activity) {
        return activity.narrateSicknessShowRes;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_disease_sickness_edit_v1;
    }

    /** 病情开始日期的毫秒数 */
    static long access$500(AddandEditSicknessActivity activity) {
        // Handler_Time is given the startDate string, and the millisecond value of its calendar is
        // used as the dialog's lower bound.
        return Handler_Time.getInstance(activity.startDate).getCalendar().getTimeInMillis();
    }

    /** 保存成功：带本地编号交回病史列表 */
    static void access$600(AddandEditSicknessActivity activity, NarrateSicknessShowRes saved) {
        // Reloading the form from the saved record makes isEdited false, so finish closes without
        // asking.
        activity.narrateSicknessShowRes = DiseaseEditSupport.saved(activity, saved, activity.localId);
        activity.initDatas();
        activity.finish();
    }

    /**
     * Cleared by the stay button so that the next finish prompts again.
     */
    static void access$702(AddandEditSicknessActivity activity, MaterialDialog dialog) {
        activity.backConfirmDialog = dialog;
    }

    private static final int REQUEST_SICKNESS = 1;

    /** 表单上的病情 */
    private NarrateSicknessShowRes getFormData() {
        NarrateSicknessShowRes res = new NarrateSicknessShowRes();
        res.setSicknessId(narrateSicknessShowRes == null ? null : narrateSicknessShowRes.getSicknessId());
        // The type is 1 here, where the allergy form sends 2. The id is null when adding.
        res.setSicknessType(1);
        res.setSicknessCode(currSicknessCode);
        res.setSicknessName(currSicknessName);
        res.setHappenTime(sicknessshowtimeTv.getText().toString());
        // getCheckedRadioButtonId gives -1 when nothing is checked. findViewById then returns
        // null, and an empty string is sent.
        RadioButton situation = (RadioButton) findViewById(sicknessRG.getCheckedRadioButtonId());
        res.setCurrentSituation(situation == null ? "" : situation.getText().toString());
        // The yes text is used if that button is checked, else the no text, else an empty string
        // when neither is chosen.
        res.setIfOperation(isOperationTV.isChecked() ? isOperationTV.getText().toString() : noOperationTV.isChecked() ? noOperationTV.getText().toString() : "");
        res.setSicknessDescribe(SymptomDescriptionTv.getText().toString().trim());
        return res;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        // No extras, or a patId of 0 or less (getLong returns 0 for a missing key), closes the
        // screen at once.
        if (!getBundleData()) {
            finish();
            return;
        }
        setTitle(narrateSicknessShowRes == null ? R.string.diseasedatabase_sickness_add : R.string.diseasedatabase_sickness_edit);
        wellebexToolBar.inflateMenu(R.menu.wellebex_menu_disease_save);
        wellebexToolBar.setOnMenuItemClickListener(new AddandEditSicknessActivityClosure(this));
        initViewListener();
        initDatas();
        WellebexUserManager.getInstance().register(this);
    }

    private boolean getBundleData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return false;
        }
        patId = extras.getLong("patId");
        narrateId = extras.getLong("narrateId");
        localId = extras.getInt("localId");
        String edit = extras.getString("narrateSicknessShowRes");
        // Whether this JSON string is present is all that selects edit mode.
        narrateSicknessShowRes = edit == null ? null : JSON.parseObject(edit, NarrateSicknessShowResultDB.class);
        return patId > 0;
    }

    private void initViewListener() {
        selectSicknessRL.setOnClickListener(new AddandEditSicknessActivityClosure2(this));
        selectSicknessDateRL.setOnClickListener(new AddandEditSicknessActivityClosure3(this));
    }

    private void initDatas() {
        // 编辑时显示原病情
        NarrateSicknessShowResultDB res = narrateSicknessShowRes == null ? new NarrateSicknessShowResultDB() : narrateSicknessShowRes;
        currSicknessCode = res.getSicknessCode();
        currSicknessName = res.getSicknessName();
        sicknessNameTv.setText(currSicknessName);
        sicknessshowtimeTv.setText(res.getHappenTime());
        for (RadioButton button : new RadioButton[]{sicknessCureTV, sicknessNoCureTV, sicknessBetterTV}) {
            // The stored situation text is matched against each button's label, so a value equal
            // to none of them leaves all three unchecked.
            button.setChecked(button.getText().toString().equals(res.getCurrentSituation()));
        }
        // Both operation buttons are set separately. A stored value matching neither clears both,
        // and getFormData then sends it as empty.
        isOperationTV.setChecked(isOperationTV.getText().toString().equals(res.getIfOperation()));
        noOperationTV.setChecked(noOperationTV.getText().toString().equals(res.getIfOperation()));
        SymptomDescriptionTv.setText(res.getSicknessDescribe());
    }

    @Override
    protected void backConfirmEvent() {
        // An unchanged form takes the base class back path. A changed one shows a confirmation
        // dialog that is built once and kept.
        if (!isEdited()) {
            super.backConfirmEvent();
            return;
        }
        if (backConfirmDialog == null) {
            backConfirmDialog = DiseaseEditSupport.backConfirmDialog(this, new AddandEditSicknessActivityClosure6(this));
        }
        backConfirmDialog.show();
    }

    @Override
    public void onUserLogin() {
        // 登录后表单内容不变，无需处理
    }

    @Override
    public void onUserLogout() {
        // super.finish skips the discard prompt, so logout closes the form even with unsaved
        // changes.
        super.finish();
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    @Override
    public boolean onDateSelectResult(String startDate, String endDate,
            String countingUnitTpe) {
        // Only startDate is shown; endDate and the unit are ignored.
        sicknessshowtimeTv.setText(startDate);
        return true;
    }

    private boolean isEdited() {
        NarrateSicknessShowRes form = getFormData();
        NarrateSicknessShowResultDB orgn = narrateSicknessShowRes == null ? new NarrateSicknessShowResultDB() : narrateSicknessShowRes;
        // Name, date, situation, operation and description are compared through
        // DiseaseEditSupport.same. The sickness code is not compared, so only a changed name
        // counts as a change of sickness.
        return !(compareData(form.getSicknessName(), orgn.getSicknessName()) && compareData(form.getHappenTime(), orgn.getHappenTime())
                && compareData(form.getCurrentSituation(), orgn.getCurrentSituation()) && compareData(form.getIfOperation(), orgn.getIfOperation())
                && compareData(form.getSicknessDescribe(), orgn.getSicknessDescribe()));
    }

    private boolean compareData(String currData, String orgnData) {
        return DiseaseEditSupport.same(currData, orgnData);
    }

    /**检查信息是否完善**/
    private boolean checkInfo() {
        // Sickness name is checked first, then date. The first missing one shows its toast and
        // stops the submit.
        if (TextUtils.isEmpty(currSicknessName)) {
            Toast.makeText(this, R.string.diseasedatabase_toast_no_sickness, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(sicknessshowtimeTv.getText())) {
            Toast.makeText(this, R.string.diseasedatabase_toast_no_date, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Asks only when no dialog is stored, the views exist and the form differs. The dialog's
     * positive button calls finish again while the dialog is still stored, so that call closes.
     */
    @Override
    public void finish() {
        // 有未保存的修改且未确认离开时先确认
        if (backConfirmDialog == null && sicknessNameTv != null && isEdited()) {
            backConfirmEvent();
        } else {
            super.finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepted only for REQUEST_SICKNESS with RESULT_OK and non-null data. A cancelled pick
        // keeps the prior sickness.
        if (requestCode == REQUEST_SICKNESS && resultCode == Activity.RESULT_OK && data != null) {
            currSicknessCode = data.getStringExtra("sicknessCode");
            currSicknessName = data.getStringExtra("sicknessName");
            sicknessNameTv.setText(currSicknessName);
        }
    }

    /**新增病情**/
    private void addDiseaseInfoRes() {
        showProgressDialog();
        DiseaseDatabaseRequestManager.addSicknessRes(this, patId, narrateId, getFormData(), new AddandEditSicknessActivityClosure4(this));
    }

    /**编辑病情**/
    private void updataDiseaseInfoRes() {
        showProgressDialog();
        DiseaseDatabaseRequestManager.updateSicknessRes(this, patId, narrateId, getFormData(), new AddandEditSicknessActivityClosure5(this));
    }

    //提交病情信息
    private void submitSicknessInfo() {
        if (!checkInfo()) {
            return;
        }
        // Adds when no record was passed and otherwise updates the existing id; either runs only
        // after checkInfo passes.
        if (narrateSicknessShowRes == null) {
            addDiseaseInfoRes();
        } else {
            updataDiseaseInfoRes();
        }
    }
}
