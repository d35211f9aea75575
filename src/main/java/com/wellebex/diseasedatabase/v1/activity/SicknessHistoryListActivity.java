/*
 * Shows one kind of medical-history list, chosen by the "sicknessType" extra ("1", "2" or "3"),
 * and lets the user add, edit and delete its entries. The list arrives as a JSON array and is
 * handed back as JSON when the screen finishes. getBundleData parses the extras and gives each
 * entry a local id; initListView then pushes a copy of the list into the adapter. Adds from the
 * toolbar and edits from the rows both go through turnToNext, which starts an editor for a result.
 * onActivityResult merges the returned entry by local id, and deletes go through a confirmation
 * dialog before access$600 removes entries locally.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.alibaba.fastjson.JSON;
import com.wellebex.R;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.ui.materialdialogs.MaterialDialog;
import android.app.Activity;
import android.os.Bundle;
import java.util.ArrayList;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.diseasedatabase.v1.entity.db.NarrateSicknessShowResultDB;
import com.wellebex.diseasedatabase.v1.listener.IHistoryOperationListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;

import java.util.List;

/**
 * 电子病历-现病史列表页
 */
public class SicknessHistoryListActivity extends WellebexBaseActivity implements IHistoryOperationListener, IUserStatusListener {

    /**
     * 病史列表
     */
    @InjectView
    private ListView allergyHisLvList;

    /**
     * 病史适配器
     */
    private ListViewDataAdapter<NarrateSicknessShowResultDB> allerryAdapter;

    /**
     * 病史集合
     */
    private List<NarrateSicknessShowResultDB> narratesicknessList;

    /**
     * 病历ID
     */
    private Long pcId;

    /**
     * 病人ID
     */
    private Long patId;

    /**
     * 病史ID
     */
    private Long narrateId;

    /**
     * 病史类型
     */
    private String sicknessType;


    @InjectView
    private Toolbar wellebexToolBar;

    /**
     * Passed to the allergy and medical row holders by SicknessHistoryListActivityClosure2; this
     * activity never reads or changes it itself.
     */
    private SparseBooleanArray collapsedStatus = new SparseBooleanArray();

    // 方法实现由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{3725, 3726, 3727, 3728, 3729, 3730, 3731, 3732, 3733, 3734, 3735, 3736, 3737});
    }

    static void access$000(SicknessHistoryListActivity activity, int position) {
        // The toolbar closure calls this with -1, which makes turnToNext open the editor for a new
        // entry.
        activity.turnToNext(position);
    }

    static String access$100(SicknessHistoryListActivity activity) {
        return activity.sicknessType;
    }

    static SparseBooleanArray access$200(SicknessHistoryListActivity activity) {
        return activity.collapsedStatus;
    }

    static Long access$300(SicknessHistoryListActivity activity) {
        return activity.narrateId;
    }

    static void access$400(SicknessHistoryListActivity activity) {
        activity.initListView();
    }

    static Long access$500(SicknessHistoryListActivity activity) {
        return activity.patId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_disease_history_list_v1;
    }

    /** 删除本地条目(服务端已删除或尚未提交) */
    static void access$600(SicknessHistoryListActivity activity, int localId) {
        // Walks backwards so that remove(i) cannot skip the entry that shifts into slot i. Every
        // entry with a matching local id is removed. If none matches, the list is still redrawn
        // unchanged.
        for (int i = activity.narratesicknessList.size() - 1; i >= 0; i--) {
            if (activity.narratesicknessList.get(i).getLocalId() == localId) {
                activity.narratesicknessList.remove(i);
            }
        }
        activity.initListView();
    }

    /** 病史类型：1 既往病史(疾病)、2 过敏史、3 家族史，对应的编辑界面 */
    private static final String[] EDIT_ACTIVITIES = {"com.wellebex.diseasedatabase.v1.activity.AddandEditSicknessActivity",
            "com.wellebex.diseasedatabase.v1.activity.AddandEditAllearyActivity", "com.wellebex.diseasedatabase.v1.activity.FamilyMembersActivity"};

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        // getBundleData fails on a missing or unknown type, or on a patId that is not positive. In
        // the second case the list is already parsed, so the overridden finish still returns it.
        if (!getBundleData()) {
            finish();
            return;
        }
        // The titles array is indexed by type minus one, so type "2" picks index 1. parseInt is
        // safe here because the type has already been checked.
        setTitle(getResources().getStringArray(R.array.diseasedatabase_history_titles)[Integer.parseInt(sicknessType) - 1]);
        initToolBarMenu();
        initListView();
        // Registering only after the list is built means onUserLogin always finds an adapter to
        // refresh.
        WellebexUserManager.getInstance().register(this);
    }

    /**
     * 初始化现病史列表
     */
    private void initListView() {
        // The adapter is created once; later calls only refresh its data and the empty or success
        // view.
        if (allerryAdapter == null) {
            allerryAdapter = new ListViewDataAdapter<NarrateSicknessShowResultDB>(new SicknessHistoryListActivityClosure2(this));
            allergyHisLvList.setAdapter(allerryAdapter);
        }
        // The adapter gets a copy, so later changes to narratesicknessList show up only after the
        // next call to this method.
        allerryAdapter.refreshDataList(new ArrayList<NarrateSicknessShowResultDB>(narratesicknessList));
        if (narratesicknessList.isEmpty()) {
            getEmptyTextView().setText(R.string.diseasedatabase_history_empty);
            setViewByStatus(EMPTY_VIEW);
        } else {
            setViewByStatus(SUCCESS_VIEW);
        }
    }

    /**
     * 接收Activity传过来的参数
     */
    private boolean getBundleData() {
        Bundle extras = getIntent().getExtras();
        // Missing extras give a null type, which is rejected before any field is assigned.
        String type = extras == null ? null : extras.getString("sicknessType");
        if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) {
            return false;
        }
        // getLong yields 0 for an absent key, so a missing patId makes the final check fail.
        pcId = extras.getLong("pcId");
        patId = extras.getLong("patId");
        narrateId = extras.getLong("narrateId");
        sicknessType = extras.getString("sicknessType");
        // An absent list extra defaults to "[]", which parses to an empty list rather than null.
        narratesicknessList = JSON.parseArray(extras.getString("narrateSicknessList", "[]"), NarrateSicknessShowResultDB.class);
        // 本地编号：区分尚未提交的条目
        for (int i = 0; i < narratesicknessList.size(); i++) {
            // Local ids are 1-based load positions; for example, three entries get 1, 2 and 3.
            // They let unsubmitted entries be matched on edit, result and delete.
            narratesicknessList.get(i).setLocalId(i + 1);
        }
        return patId > 0;
    }

    /**
     * 进入 现病史选择编辑页面
     */
    private void turnToNext(int position) {
        // Finds the highest local id so that a new entry gets max plus one; for example, ids 1, 2
        // and 5 give 6. An empty list gives 0, so the first new entry gets 1.
        int localId = 0;
        for (NarrateSicknessShowResultDB item : narratesicknessList) {
            localId = Math.max(localId, item.getLocalId());
        }
        // 编辑家族史时直接选该成员的疾病
        String target = position >= 0 && "3".equals(sicknessType) ? "com.wellebex.diseasedatabase.v1.activity.FamilySicknessSelectListActivity"
                : EDIT_ACTIVITIES[Integer.parseInt(sicknessType) - 1];
        // The request code is the type number, but onActivityResult ignores it and matches entries
        // by local id instead.
        Intent intent = new Intent().setClassName(this, target)
                .putExtra("patId", patId).putExtra("narrateId", narrateId);
        // A negative position means "add". editHistory passes indexOf, which is -1 for an item not
        // found, so that case also opens the add editor with a fresh id.
        if (position >= 0) {
            NarrateSicknessShowResultDB item = narratesicknessList.get(position);
            intent.putExtra("localId", item.getLocalId()).putExtra("narrateSicknessShowRes", JSON.toJSONString(item));
        } else {
            intent.putExtra("localId", localId + 1);
        }
        startActivityForResult(intent, Integer.parseInt(sicknessType));
    }

    /**
     * 初始化toolbar菜单
     */
    private void initToolBarMenu() {
        wellebexToolBar.inflateMenu(R.menu.wellebex_menu_disease_history);
        // The closure sends the add menu item to turnToNext(-1).
        wellebexToolBar.setOnMenuItemClickListener(new SicknessHistoryListActivityClosure(this));
    }

    /**
     * 处理Activity回调数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits, or results without the entry JSON, leave the list as it was.
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("narrateSicknessShowRes") == null) {
            return;
        }
        // 新增或编辑后的条目：同一本地编号的替换，否则加入
        NarrateSicknessShowResultDB result = JSON.parseObject(data.getStringExtra("narrateSicknessShowRes"), NarrateSicknessShowResultDB.class);
        // The last matching index wins. An id that matches nothing, such as a new entry's max plus
        // one, is appended at the end.
        int index = -1;
        for (int i = 0; i < narratesicknessList.size(); i++) {
            if (narratesicknessList.get(i).getLocalId() == result.getLocalId()) {
                index = i;
            }
        }
        if (index >= 0) {
            narratesicknessList.set(index, result);
        } else {
            narratesicknessList.add(result);
        }
        initListView();
    }

    @Override
    public void finish() {
        // 把列表交回问诊
        if (narratesicknessList != null) {
            // Runs on every call to this override, including the back key, so the caller always
            // gets the current list whenever it was parsed.
            setResult(Activity.RESULT_OK, new Intent().putExtra("narrateSicknessList", JSON.toJSONString(narratesicknessList)));
        }
        super.finish();
    }

    /**
     * 删除条目
     */
    @Override
    public void deleteHistory(NarrateSicknessShowResultDB sicknessShowResultDB) {
        new MaterialDialog.Builder(this).title(R.string.diseasedatabase_delete_title).content(R.string.diseasedatabase_delete_content)
                .positiveText(R.string.diseasedatabase_ok).negativeText(R.string.diseasedatabase_cancel)
                .callback(new SicknessHistoryListActivityClosure3(this, sicknessShowResultDB.getLocalId(), sicknessShowResultDB.getSicknessId())).show();
    }

    /**
     * 编辑条目
     */
    @Override
    public void editHistory(NarrateSicknessShowResultDB sicknessShowResultDB) {
        // indexOf compares with the entity's equals, and the resulting index selects the entry
        // that turnToNext sends to the editor.
        turnToNext(narratesicknessList.indexOf(sicknessShowResultDB));
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    @Override
    public void onUserLogin() {
        initListView();
    }

    @Override
    public void onUserLogout() {
        // Calls super.finish() directly and skips the override above, so logging out sets no list
        // result.
        super.finish();
    }

}
