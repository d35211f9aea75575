/*
 * Screen that loads the allergen list and returns the tapped allergen to the caller. initLayout
 * reads the initial allergen code, attaches the click listener, registers for login state and
 * starts the request. AllearySelectListActivityClosure2 fills the PinnedHeaderListView and
 * switches between the base class success, empty and fail views. Logging in reloads the list, and
 * logging out closes the screen.
 */
package com.wellebex.diseasedatabase.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.DiseaseDatabaseRequestManager;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.diseasedatabase.v1.adapter.AlleryListItemAdapter;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.ui.pinnedheaderlistview.PinnedHeaderListView;

public class AllearySelectListActivity extends WellebexBaseActivity implements IUserStatusListener{

    @InjectView private PinnedHeaderListView allerarListResultLv;
    @InjectView private Toolbar wellebexToolBar;
    private AlleryListItemAdapter mAdapter;

    /**
     * Code of the allergen already on the form, read from the "initAllergyCode" extra; the list
     * scrolls to it after loading. It is null when the extra is missing.
     */
    private String initAllergyCode;

    static {
        fixHelper.fixfunc(new int[]{2186, 2187, 2188, 2189, 2190, 2191, 2192, 2193});
    }

    /**
     * Static accessors let the listener classes reach the adapter, the status views and the
     * loader.
     */
    static AlleryListItemAdapter access$000(AllearySelectListActivity activity) {
        return activity.mAdapter;
    }

    static AlleryListItemAdapter access$002(AllearySelectListActivity activity, AlleryListItemAdapter adapter) {
        activity.mAdapter = adapter;
        return adapter;
    }

    static String access$100(AllearySelectListActivity activity) {
        return activity.initAllergyCode;
    }

    /**
     * Status constants from the base class, passed to setViewByStatus by the request callback.
     */
    static int access$1000() {
        return FAIL_VIEW;
    }

    static View access$1100(AllearySelectListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$200(AllearySelectListActivity activity) {
        activity.endProgress();
    }

    static int access$300() {
        return SUCCESS_VIEW;
    }

    static View access$400(AllearySelectListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static PinnedHeaderListView access$500(AllearySelectListActivity activity) {
        return activity.allerarListResultLv;
    }

    static int access$600() {
        return EMPTY_VIEW;
    }

    static View access$700(AllearySelectListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$800(AllearySelectListActivity activity) {
        activity.endProgress();
    }

    static void access$900(AllearySelectListActivity activity) {
        activity.getAllearyList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_disease_allergy_select_v1;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.diseasedatabase_allergy_select);
        getInitData();
        initViewListener();
        WellebexUserManager.getInstance().register(this);
        getAllearyList();
    }

    private void initViewListener() {
        allerarListResultLv.setOnItemClickListener(new AllearySelectListActivityClosure(this));
    }

    private void getInitData() {
        initAllergyCode = getIntent().getStringExtra("initAllergyCode");
    }

    private void getAllearyList() {
        // Progress starts here and is ended by either callback branch.
        startProgress();
        DiseaseDatabaseRequestManager.getAllergyListRes(this, new AllearySelectListActivityClosure2(this));
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    @Override
    public void onUserLogin() {
        // A new login requests the list again.
        getAllearyList();
    }

    @Override
    public void onUserLogout() {
        finish();
    }
}
