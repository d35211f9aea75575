/*
 * Lets the user pick one or more diseases for a family member and saves them as a family-history
 * entry, either a new one or an edit of a record passed in as JSON. Loading is a chain:
 * getCommonSicknessList fetches the common list, Closure5 files it under a heading in sicknessMap
 * and calls getAllSicknessList, and Closure6 adds the grouped full list and builds the pinned list
 * adapter. Picks and removals edit mGridViewAdapter's data list and then call setGridViewAdapter,
 * which rebuilds currFamilySickness. Saving sends that string, and finish compares it with the
 * stored value to confirm before changes are dropped.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.R;
import com.alibaba.fastjson.JSON;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.DiseaseDatabaseRequestManager;
import com.wellebex.netbus.v1.response.diseasedatabase.NarrateSicknessShowRes;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;
import java.util.ArrayList;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.diseasedatabase.v1.adapter.SicknessListItemAdapter;
import com.wellebex.diseasedatabase.v1.entity.db.NarrateSicknessShowResultDB;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.diseasedatabase.CommonSicknessRes;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import com.wellebex.ui.pinnedheaderlistview.PinnedHeaderAndIndexListView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 疾病选择
 */

public class FamilySicknessSelectListActivity extends WellebexBaseActivity implements IUserStatusListener {
    /**
     * A null extras bundle is replaced by an empty one so every read gets its default. When
     * narrateSicknessShowRes holds JSON, the screen edits that record and takes the member and its
     * current diseases from it, ignoring the familyMember extra. Otherwise it adds a new entry
     * starting from an empty disease string. The screen is valid only with patId above 0 and a
     * non-empty member name.
     */
    private boolean getBundledata() {
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        patId = extras.getLong("patId");
        narrateId = extras.getLong("narrateId");
        localId = extras.getInt("localId");
        String edit = extras.getString("narrateSicknessShowRes");
        narrateSicknessShowRes = edit == null ? null : JSON.parseObject(edit, NarrateSicknessShowResultDB.class);
        familyMember = narrateSicknessShowRes == null ? extras.getString("familyMember") : narrateSicknessShowRes.getFamilyMember();
        currFamilySickness = narrateSicknessShowRes == null ? "" : narrateSicknessShowRes.getMemberSickness();
        return patId > 0 && !TextUtils.isEmpty(familyMember);
    }

    /** 保存成功：带本地编号交回 */
    static void access$2400(FamilySicknessSelectListActivity activity, NarrateSicknessShowRes saved) {
        // The returned record replaces the edited one before finish(), so the isEdited check
        // inside finish() compares currFamilySickness with that record's diseases.
        activity.narrateSicknessShowRes = DiseaseEditSupport.saved(activity, saved, activity.localId);
        activity.finish();
    }

    /**
     * Closure10 passes null here when the user chooses to stay, so the next finish() checks for
     * unsaved changes again.
     */
    static void access$2502(FamilySicknessSelectListActivity activity, MaterialDialog dialog) {
        activity.backConfirmDialog = dialog;
    }

    static Handler access$2600(FamilySicknessSelectListActivity activity) {
        return activity.uiHandler;
    }

    /** 已选的疾病 */
    @SuppressWarnings("unchecked")
    private List<CommonSicknessRes> getSelected() {
        // The grid adapter's own data list is the selection: picks and removals edit it in place.
        // It must exist before this is called, which initDatas guarantees.
        return mGridViewAdapter.getDataList();
    }

    /** 家族史条目 */
    private NarrateSicknessShowRes getFormData() {
        NarrateSicknessShowRes res = new NarrateSicknessShowRes();
        // sicknessId stays null for a new entry and carries the edited record's id for an update.
        // The disease field is the joined string built by setGridViewAdapter, not the list itself.
        res.setSicknessId(narrateSicknessShowRes == null ? null : narrateSicknessShowRes.getSicknessId());
        res.setSicknessType(3);
        res.setFamilyMember(familyMember);
        res.setMemberSickness(currFamilySickness);
        return res;
    }

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private PinnedHeaderAndIndexListView sicknessListResultLv;
    private ListViewDataAdapter<CommonSicknessRes> mGridViewAdapter;


    @InjectView
    private GridView hasSelectedGridView;
    @InjectView
    private LinearLayout hasSelectedLL;


    private SicknessListItemAdapter mAdapter;


    /**
     * Selected disease names joined by 、; for example, picking Asthma then Gout gives
     * "Asthma、Gout". It is rebuilt by every setGridViewAdapter call and compared by isEdited.
     */
    private String currFamilySickness;
    private String familyMember;
    private Handler uiHandler = new Handler();
    /**
     * Maps a section title to its diseases. LinkedHashMap keeps insertion order, so the common
     * group put by Closure5 stays above the groups added later by handleSicknessData.
     */
    private Map<String, List<CommonSicknessRes>> sicknessMap = new LinkedHashMap<String, List<CommonSicknessRes>>();
    /**
     * Set to whatever Closure5 receives, including null; null before that reply arrives.
     */
    private List<CommonSicknessRes> commonSicknessResList = null;
    private Long narrateId;
    private Long patId;
    private Integer localId;
    private NarrateSicknessShowResultDB narrateSicknessShowRes;// 家庭成员疾病信息

    /**
     * Non-null from the first confirm prompt until the user chooses to stay. While it is set,
     * finish() skips the check and closes.
     */
    private MaterialDialog backConfirmDialog;

    static {
        fixHelper.fixfunc(new int[]{7902, 7903, 7904, 7905, 7906, 7907, 7908, 7909, 7910, 7911, 7912, 7913, 7914, 7915,
                7916, 7917, 7918, 7919, 7920, 7921, 7922});
    }

    static void access$000(FamilySicknessSelectListActivity activity) {
        activity.submitSicknessInfo();
    }

    static List access$100(FamilySicknessSelectListActivity activity) {
        return activity.commonSicknessResList;
    }

    static int access$1000() {
        return FAIL_VIEW;
    }

    static List access$102(FamilySicknessSelectListActivity activity, List list) {
        activity.commonSicknessResList = list;
        return list;
    }

    static View access$1100(FamilySicknessSelectListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$1200(FamilySicknessSelectListActivity activity) {
        activity.endProgress();
    }

    static void access$1300(FamilySicknessSelectListActivity activity, List list) {
        activity.handleSicknessData(list);
    }

    static int access$1400() {
        return EMPTY_VIEW;
    }

    static View access$1500(FamilySicknessSelectListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$1600() {
        return SUCCESS_VIEW;
    }

    static View access$1700(FamilySicknessSelectListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$1800(FamilySicknessSelectListActivity activity) {
        activity.initListViewData();
    }

    static void access$1900(FamilySicknessSelectListActivity activity) {
        activity.endProgress();
    }

    static void access$200(FamilySicknessSelectListActivity activity) {
        activity.setGridViewAdapter();
    }

    static int access$2000() {
        return FAIL_VIEW;
    }

    static View access$2100(FamilySicknessSelectListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static SicknessListItemAdapter access$2200(FamilySicknessSelectListActivity activity) {
        return activity.mAdapter;
    }

    static NarrateSicknessShowResultDB access$2300(FamilySicknessSelectListActivity activity) {
        return activity.narrateSicknessShowRes;
    }

    static LinearLayout access$300(FamilySicknessSelectListActivity activity) {
        return activity.hasSelectedLL;
    }

    static ListViewDataAdapter access$400(FamilySicknessSelectListActivity activity) {
        return activity.mGridViewAdapter;
    }

    static GridView access$500(FamilySicknessSelectListActivity activity) {
        return activity.hasSelectedGridView;
    }

    static Map access$600(FamilySicknessSelectListActivity activity) {
        return activity.sicknessMap;
    }

    static void access$700(FamilySicknessSelectListActivity activity) {
        activity.getAllSicknessList();
    }

    static void access$800(FamilySicknessSelectListActivity activity) {
        activity.endProgress();
    }

    static void access$900(FamilySicknessSelectListActivity activity) {
        activity.getCommonSicknessList();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_disease_family_sickness_v1;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        // The title needs familyMember, so the bundle is read first. On failure, finish() goes
        // straight to super.finish because mGridViewAdapter is still null.
        if (!getBundledata()) {
            finish();
            return;
        }
        setTitle(getString(R.string.diseasedatabase_family_sickness, familyMember));
        wellebexToolBar.inflateMenu(R.menu.wellebex_menu_disease_save);
        wellebexToolBar.setOnMenuItemClickListener(new FamilySicknessSelectListActivityClosure(this));
        // initDatas must run before the list request and any click, because setGridViewAdapter and
        // getSelected use mGridViewAdapter.
        initViewListener();
        initDatas();
        WellebexUserManager.getInstance().register(this);
        getCommonSicknessList();
    }


    /**
     * 添加疾病数据
     */
    private void addDiseaseInfoRes() {
        showProgressDialog();
        DiseaseDatabaseRequestManager.addSicknessRes(this, patId, narrateId, getFormData(), new FamilySicknessSelectListActivityClosure8(this));
    }

    /**
     * 更新疾病数据
     */
    private void updataDiseaseInfoRes() {
        showProgressDialog();
        // On success Closure9 stores the returned record and closes the screen; on failure it
        // hides this dialog and shows a toast.
        DiseaseDatabaseRequestManager.updateSicknessRes(this, patId, narrateId, getFormData(), new FamilySicknessSelectListActivityClosure9(this));
    }

    /**
     * 获取所有家庭疾病
     */
    private void getAllSicknessList() {
        startProgress();
        // isCloud false asks for the full list; Closure6 ends progress, adds the groups and builds
        // the adapter.
        getSicknessList(false, new FamilySicknessSelectListActivityClosure6(this));
    }

    private void submitSicknessInfo() {
        // An empty selection is refused with a toast. Otherwise, whether a record was passed in
        // decides between add and update.
        if (getSelected().isEmpty()) {
            Toast.makeText(this, R.string.diseasedatabase_toast_no_sickness, Toast.LENGTH_SHORT).show();
        } else if (narrateSicknessShowRes == null) {
            addDiseaseInfoRes();
        } else {
            updataDiseaseInfoRes();
        }
    }

    private void getCommonSicknessList() {
        startProgress();
        // Emptied first so that a reload from the retry button rebuilds the section order starting
        // with the common group.
        sicknessMap.clear();
        getSicknessList(true, new FamilySicknessSelectListActivityClosure5(this));
    }

    /**
     * 获取疾病列表
     */
    private void getSicknessList(boolean isCloud, IHttpRequestListener<CommonSicknessRes> iHttpRequestListener) {
        DiseaseDatabaseRequestManager.getSicknessListRes(this, isCloud, iHttpRequestListener);
    }

    /**
     * 初始化监听
     */
    private void initViewListener() {
        // The pinned list adds picks and the selected grid removes them.
        sicknessListResultLv.setOnItemClickListener(new FamilySicknessSelectListActivityClosure7(this));
        hasSelectedGridView.setOnItemClickListener(new FamilySicknessSelectListActivityClosure2(this));
    }

    /**
     * 有选中的疾病集合
     */
    private void setGridViewAdapter() {
        // 已选疾病以“、”连接为成员的疾病
        StringBuilder names = new StringBuilder();
        for (CommonSicknessRes sickness : getSelected()) {
            // The separator goes only between names: [A, B, C] gives "A、B、C", and an empty
            // selection gives "".
            names.append(names.length() > 0 ? "、" : "").append(sickness.getSicknessName());
        }
        currFamilySickness = names.toString();
        mGridViewAdapter.notifyDataSetChanged();
        // Grid visibility and scrolling are left to a posted Runnable that the main looper runs
        // after this call returns; onDestroy removes it if it is still pending.
        uiHandler.post(new FamilySicknessSelectListActivityClosure4(this));
    }

    private void initDatas() {
        // 编辑时已选的疾病
        List<CommonSicknessRes> selected = new ArrayList<CommonSicknessRes>();
        // Rebuilds an edit's selection from the stored string: "A、B" yields two name-only items,
        // and an empty or null string yields none.
        for (String name : TextUtils.isEmpty(currFamilySickness) ? new String[0] : currFamilySickness.split("、")) {
            CommonSicknessRes sickness = new CommonSicknessRes();
            sickness.setSicknessName(name);
            selected.add(sickness);
        }
        mGridViewAdapter = new ListViewDataAdapter<CommonSicknessRes>(new FamilySicknessSelectListActivityClosure3(this));
        mGridViewAdapter.refreshDataList(selected);
        hasSelectedGridView.setAdapter(mGridViewAdapter);
        // Runs once here so the grid's visibility matches the restored selection and
        // currFamilySickness is rebuilt from it.
        setGridViewAdapter();
    }

    private void initListViewData() {
        // Built only after the full list arrives. The adapter reads sicknessMap, whose common
        // group Closure5 filled earlier.
        mAdapter = new SicknessListItemAdapter(this, sicknessMap);
        sicknessListResultLv.setAdapter(mAdapter);
    }

    private void handleSicknessData(List<CommonSicknessRes> result) {
        // 按拼音首字母分组，排在常见疾病之后
        sicknessMap.putAll(SicknessListItemAdapter.groupByInitial(result));
    }

    @Override
    public void onUserLogin() {
        // 登录后已选内容不变，无需处理
    }

    @Override
    public void onUserLogout() {
        // super.finish bypasses the unsaved-changes prompt, so a logout closes the screen
        // regardless of pending picks.
        super.finish();
    }

    private boolean compareData(String str1, String str2) {
        return DiseaseEditSupport.same(str1, str2);
    }

    @Override
    public void finish() {
        // 有未保存的修改且未确认离开时先确认
        if (backConfirmDialog == null && mGridViewAdapter != null && isEdited()) {
            backConfirmEvent();
        } else {
            super.finish();
        }
    }

    private boolean isEdited() {
        // An add starts from "" and an edit from the stored string; DiseaseEditSupport.same
        // decides whether the two match.
        return !compareData(currFamilySickness, narrateSicknessShowRes == null ? "" : narrateSicknessShowRes.getMemberSickness());
    }

    @Override
    protected void backConfirmEvent() {
        // The base handling applies when nothing changed. The dialog is created once and reused
        // until Closure10 clears the field.
        if (!isEdited()) {
            super.backConfirmEvent();
            return;
        }
        if (backConfirmDialog == null) {
            backConfirmDialog = DiseaseEditSupport.backConfirmDialog(this, new FamilySicknessSelectListActivityClosure10(this));
        }
        backConfirmDialog.show();
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        // Drops the posted grid Runnable so it does not run against views after destruction.
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
