/*
 * Shows the patient's family members as a list and hands the chosen member on to the disease
 * picker. initLayout checks the intent extras, registers for login changes and requests the member
 * list. FamilyMembersActivityClosure receives the reply and calls back through the static access$
 * methods to switch the status view and fill the list through initViews. A tap on a row starts
 * FamilySicknessSelectListActivity for a result, and a RESULT_OK from it is passed straight back
 * to this screen's caller, which then closes too.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.DiseaseDatabaseRequestManager;
import android.app.Activity;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.diseasedatabase.FamilyRelationRes;

import java.util.List;

/**
 * 家庭成员
 */
public class FamilyMembersActivity extends WellebexBaseActivity implements IUserStatusListener {
    /**
     * Each id defaults to 0 when the intent lacks it, and only patId decides validity. An intent
     * without patId (0) therefore makes initLayout close the screen, while a missing narrateId is
     * forwarded as 0.
     */
    private boolean getBundleData() {
        narrateId = getIntent().getLongExtra("narrateId", 0);
        patId = getIntent().getLongExtra("patId", 0);
        return patId > 0;
    }

    /**
     * localId is read from the intent on each call rather than kept in a field, giving 0 when
     * absent. This and the static methods below let the listener classes in this package reach
     * private members and the base class's status constants.
     */
    static int access$1200(FamilyMembersActivity activity) {
        return activity.getIntent().getIntExtra("localId", 0);
    }


    @InjectView
    private ListView familyMemberLvList;


    @InjectView
    private Toolbar wellebexToolBar;
    private Long narrateId;
    private Long patId;

    static {
        fixHelper.fixfunc(new int[]{3092, 3093, 3094, 3095, 3096, 3097, 3098, 3099, 3100});
    }

    static void access$000(FamilyMembersActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return SUCCESS_VIEW;
    }

    static Long access$1000(FamilyMembersActivity activity) {
        return activity.narrateId;
    }

    static Long access$1100(FamilyMembersActivity activity) {
        return activity.patId;
    }

    static View access$200(FamilyMembersActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$300(FamilyMembersActivity activity, List list) {
        activity.initViews(list);
    }

    static int access$400() {
        return EMPTY_VIEW;
    }

    static View access$500(FamilyMembersActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$600(FamilyMembersActivity activity) {
        activity.endProgress();
    }

    static void access$700(FamilyMembersActivity activity) {
        activity.getFamilyRelationListRes();
    }

    static int access$800() {
        return FAIL_VIEW;
    }

    static View access$900(FamilyMembersActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_disease_family_members_v1;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.diseasedatabase_family_member);
        // The toolbar and title are set before the check; when it fails the screen closes before
        // registering, so no request is sent.
        if (!getBundleData()) {
            finish();
            return;
        }
        // Undone in onDestroy. While registered, a login reloads the list and a logout closes the
        // screen.
        WellebexUserManager.getInstance().register(this);
        getFamilyRelationListRes();
    }


    /**
     * 请求家庭成员
     */
    private void getFamilyRelationListRes() {
        // The progress started here is ended by either callback of FamilyMembersActivityClosure,
        // which also picks the empty, success or fail view.
        startProgress();
        DiseaseDatabaseRequestManager.getFamilyRelationListRes(this, new FamilyMembersActivityClosure(this));
    }


    @Override
    public void onUserLogin() {
        getFamilyRelationListRes();
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    private void initViews(List<FamilyRelationRes> familyRelationRes) {
        // A new adapter is built on every successful load, so a reload after login replaces the
        // rows instead of adding to them.
        ListViewDataAdapter<FamilyRelationRes> adapter = new ListViewDataAdapter<FamilyRelationRes>(new FamilyMembersActivityClosure2(this));
        adapter.refreshDataList(familyRelationRes);
        familyMemberLvList.setAdapter(adapter);
        familyMemberLvList.setOnItemClickListener(new FamilyMembersActivityClosure3(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 成员的疾病已保存：交回病史列表
        if (resultCode == Activity.RESULT_OK) {
            // Only resultCode is checked, so any request code is accepted, and the picker's data
            // intent is handed back unchanged.
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }
}
