/*
 * Form for adding or editing one allergy entry in a patient's history. initLayout reads the intent
 * extras and closes the screen when no positive patId arrives. Otherwise initDatas fills the form
 * from the passed record, or from an empty one. The allergen comes back from a picker through
 * onActivityResult and the date from AllearyDateDialog through onDateSelectResult. The Save menu
 * item validates, then sends an add request when no record was passed and an update otherwise.
 * finish is overridden so that leaving with changes goes through a discard-confirmation dialog.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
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

public class AddandEditAllearyActivity extends WellebexBaseActivity implements IAllearyDateFillterListener,IUserStatusListener{

    /**过敏原**/
    @InjectView private View selectAllearyRL;
    @InjectView private TextView allearyResitionTv;
    /**过敏症状选择时间**/
    @InjectView private View selectAllearyDateRL;
    @InjectView private TextView allearyshowtimeTv;
    /**补充描述**/
    @InjectView private EditText SymptomDescriptionTv;
    @InjectView private Toolbar wellebexToolBar;

    /**dialog**/
    private MaterialDialog backConfirmDialog;

    /**
     * Allergen picked for the entry. It is seeded from the passed record in initDatas, replaced by
     * onActivityResult, and copied into each getFormData result.
     */
    private String currAllergyCode;
    private String currAllergicType;
    private String currAllergicSource;

    /**
     * Record being edited, parsed from the intent's JSON extra; null means add mode. After a
     * successful save it is replaced by what DiseaseEditSupport.saved returns.
     */
    private NarrateSicknessShowResultDB narrateSicknessShowRes;

    /**病人ID**/
    private Long patId;
    /**叙述ID**/
    private Long narrateId;

    /**初始过敏原编码**/
    private String initAllergyCode = null;
    /**本地ID**/
    private Integer localId;

    /**
     * Created lazily on the first click on the date row and reused afterwards.
     */
    private AllearyDateDialog dateDialog;

    static {
        fixHelper.fixfunc(new int[]{9515, 9516, 9517, 9518, 9519, 9520, 9521, 9522, 9523, 9524, 9525, 9526, 9527, 9528,
                9529, 9530, 9531, 9532});
    }

    static void access$000(AddandEditAllearyActivity activity) {
        activity.submitAlleryInfo();
    }

    static String access$100(AddandEditAllearyActivity activity) {
        return activity.initAllergyCode;
    }

    static AllearyDateDialog access$200(AddandEditAllearyActivity activity) {
        return activity.dateDialog;
    }

    static AllearyDateDialog access$202(AddandEditAllearyActivity activity, AllearyDateDialog dateDialog) {
        activity.dateDialog = dateDialog;
        return dateDialog;
    }

    static NarrateSicknessShowResultDB access$300(AddandEditAllearyActivity activity) {
        return activity.narrateSicknessShowRes;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_disease_allergy_edit_v1;
    }

    /** 过敏时间的选择范围从此日开始 */
    static long access$500() {
        // Lower bound for the date dialog: the millisecond value Handler_Time produces for that
        // date string.
        return Handler_Time.getInstance("1900-01-01").getCalendar().getTimeInMillis();
    }

    /** 保存成功：带本地编号交回病史列表 */
    static void access$600(AddandEditAllearyActivity activity, NarrateSicknessShowRes saved) {
        // initDatas reloads the form from the saved record, so isEdited turns false and the
        // following finish closes without the discard prompt.
        activity.narrateSicknessShowRes = DiseaseEditSupport.saved(activity, saved, activity.localId);
        activity.initDatas();
        activity.finish();
    }

    /**
     * Setting null here makes the next finish prompt again.
     */
    static void access$702(AddandEditAllearyActivity activity, MaterialDialog dialog) {
        activity.backConfirmDialog = dialog;
    }

    private static final int REQUEST_ALLERGY = 2;

    /** 表单上的过敏史 */
    private NarrateSicknessShowRes getFormData() {
        NarrateSicknessShowRes res = new NarrateSicknessShowRes();
        // Carries the existing id in edit mode and null when adding. The type is 2 here, where the
        // sickness form sends 1.
        res.setSicknessId(narrateSicknessShowRes == null ? null : narrateSicknessShowRes.getSicknessId());
        res.setSicknessType(2);
        res.setAllergyCode(currAllergyCode);
        res.setAllergicType(currAllergicType);
        res.setAllergicSource(currAllergicSource);
        // The date is read from the text view as shown and the description is trimmed. The
        // allergen fields come from the current selection, not from the views.
        res.setHappenTime(allearyshowtimeTv.getText().toString());
        res.setSicknessDescribe(SymptomDescriptionTv.getText().toString().trim());
        return res;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        // Without extras, or with a patId of 0 or less, the screen closes before any view is set
        // up.
        if (!getBundleData()) {
            finish();
            return;
        }
        setTitle(narrateSicknessShowRes == null ? R.string.diseasedatabase_allergy_add : R.string.diseasedatabase_allergy_edit);
        wellebexToolBar.inflateMenu(R.menu.wellebex_menu_disease_save);
        wellebexToolBar.setOnMenuItemClickListener(new AddandEditAllearyActivityClosure(this));
        initViewListener();
        initDatas();
        WellebexUserManager.getInstance().register(this);
    }

    private boolean getBundleData() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return false;
        }
        // Bundle.getLong and getInt return 0 for missing keys, so an absent patId fails the check
        // below.
        patId = extras.getLong("patId");
        narrateId = extras.getLong("narrateId");
        localId = extras.getInt("localId");
        String edit = extras.getString("narrateSicknessShowRes");
        // Whether this JSON string is present is all that decides edit versus add mode.
        narrateSicknessShowRes = edit == null ? null : JSON.parseObject(edit, NarrateSicknessShowResultDB.class);
        initAllergyCode = narrateSicknessShowRes == null ? null : narrateSicknessShowRes.getAllergyCode();
        return patId > 0;
    }

    private void initViewListener() {
        selectAllearyRL.setOnClickListener(new AddandEditAllearyActivityClosure2(this));
        selectAllearyDateRL.setOnClickListener(new AddandEditAllearyActivityClosure3(this));
    }

    private void initDatas() {
        // 编辑时显示原过敏史
        NarrateSicknessShowResultDB res = narrateSicknessShowRes == null ? new NarrateSicknessShowResultDB() : narrateSicknessShowRes;
        // In add mode an empty record is used, so the views get that record's default values.
        currAllergyCode = res.getAllergyCode();
        currAllergicType = res.getAllergicType();
        currAllergicSource = res.getAllergicSource();
        allearyResitionTv.setText(currAllergicSource);
        allearyshowtimeTv.setText(res.getHappenTime());
        SymptomDescriptionTv.setText(res.getSicknessDescribe());
    }

    @Override
    protected void backConfirmEvent() {
        // An unchanged form leaves through the base class behaviour. A changed one shows a
        // confirmation dialog that is built once and kept until the user picks stay.
        if (!isEdited()) {
            super.backConfirmEvent();
            return;
        }
        if (backConfirmDialog == null) {
            backConfirmDialog = DiseaseEditSupport.backConfirmDialog(this, new AddandEditAllearyActivityClosure6(this));
        }
        backConfirmDialog.show();
    }

    @Override
    public void onUserLogin() {
        // 登录后表单内容不变，无需处理
    }

    @Override
    public void onUserLogout() {
        // Calls super.finish directly, so logging out closes the form without the discard prompt.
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
        allearyshowtimeTv.setText(startDate);
        return true;
    }

    private boolean isEdited() {
        NarrateSicknessShowRes form = getFormData();
        NarrateSicknessShowResultDB orgn = narrateSicknessShowRes == null ? new NarrateSicknessShowResultDB() : narrateSicknessShowRes;
        // Only allergen code, date and description are compared, each through
        // DiseaseEditSupport.same, so a changed allergen type or source alone does not count. In
        // add mode the form is compared with an empty record.
        return !(compareData(form.getAllergyCode(), orgn.getAllergyCode()) && compareData(form.getHappenTime(), orgn.getHappenTime())
                && compareData(form.getSicknessDescribe(), orgn.getSicknessDescribe()));
    }

    private boolean compareData(String currData, String orgnData) {
        return DiseaseEditSupport.same(currData, orgnData);
    }

    /**检查信息是否完善**/
    private boolean checkInfo() {
        // Allergen source and date are required, checked in that order. The first missing one
        // shows its toast and stops the submit.
        if (TextUtils.isEmpty(currAllergicSource)) {
            Toast.makeText(this, R.string.diseasedatabase_toast_no_allergy, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(allearyshowtimeTv.getText())) {
            Toast.makeText(this, R.string.diseasedatabase_toast_no_allergy_date, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Prompts only when no confirmation dialog is stored, the views exist and the form differs.
     * The dialog's positive button calls finish again while the dialog is still stored, so that
     * second call closes.
     */
    @Override
    public void finish() {
        // 有未保存的修改且未确认离开时先确认
        if (backConfirmDialog == null && allearyResitionTv != null && isEdited()) {
            backConfirmEvent();
        } else {
            super.finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three allergen extras are taken only for REQUEST_ALLERGY with RESULT_OK and non-null
        // data. A cancelled pick keeps the previous choice.
        if (requestCode == REQUEST_ALLERGY && resultCode == Activity.RESULT_OK && data != null) {
            currAllergyCode = data.getStringExtra("allergyCode");
            currAllergicType = data.getStringExtra("allergicType");
            currAllergicSource = data.getStringExtra("allergicSource");
            allearyResitionTv.setText(currAllergicSource);
        }
    }

    /**新增过敏病情**/
    private void addDiseaseInfoRes() {
        showProgressDialog();
        // The result goes to AddandEditAllearyActivityClosure4, which on success hands the saved
        // entry to access$600.
        DiseaseDatabaseRequestManager.addSicknessRes(this, patId, narrateId, getFormData(), new AddandEditAllearyActivityClosure4(this));
    }

    /**编辑过敏病情**/
    private void updataDiseaseInfoRes() {
        showProgressDialog();
        DiseaseDatabaseRequestManager.updateSicknessRes(this, patId, narrateId, getFormData(), new AddandEditAllearyActivityClosure5(this));
    }

    //提交过敏原信息
    private void submitAlleryInfo() {
        if (!checkInfo()) {
            return;
        }
        // A null record means add mode, so a new entry is created; otherwise the entry with the
        // existing id is updated.
        if (narrateSicknessShowRes == null) {
            addDiseaseInfoRes();
        } else {
            updataDiseaseInfoRes();
        }
    }
}
