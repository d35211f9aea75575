/*
 * Shows the check reservations open to one patient and card, identified by patId and pcId. From
 * here the user can open the reservation history or pick an item to schedule. initLayout wires the
 * toolbar, list adapter and menu, then registers with WellebexUserManager and EventBus; onDestroy
 * undoes both registrations. Loading runs in onResume only while shouldRefresh is set. That flag
 * starts true, and a CheckSchedulingRefreshEvent (posted after a successful submit) sets it again,
 * so the list reloads when the user returns. Request results go to
 * CheckReservationListActivityClosure4, which uses the static access$ methods to end the progress,
 * switch the view state and fill mAdapter.
 */
package com.wellebex.checkreservation.v1.activity;

import android.view.MenuItem;
import com.wellebex.R;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.CheckReservationRequestManager;
import de.greenrobot.event.EventBus;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.checkreservation.v1.entity.event.CheckSchedulingRefreshEvent;
import com.wellebex.checkreservation.v1.entity.local.CheckReservationListItem;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.netbus.v1.listener.IUserStatusListener;

public class CheckReservationListActivity extends WellebexBaseActivity implements IUserStatusListener {

    /**
     * Both ids come from the saved state in initBundle or from the intent extras in getIntentData
     * and default to 0 when absent. They are passed unchanged to the list request and to every
     * screen started from here.
     */
    private long pcId;
    private long patId;

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private ListView reservationLvList;

    /**
     * Built in initListView; Closure4 reaches it through access$700 to hand it new rows.
     */
    private ListViewDataAdapter<CheckReservationListItem> mAdapter;

    /**
     * Starts true so the first onResume loads. It is cleared just before each load and set again
     * only by onEventMainThread.
     */
    private boolean shouldRefresh = true;

    // 注册热修复提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{7736, 7737, 7738, 7739, 7740, 7741, 7742, 7743, 7744, 7745, 7746, 7747, 7748});
    }

    /**
     * Static accessors that the listener classes in this package use to reach private state.
     * access$000 and access$100 feed patId and pcId into the intents started by the menu and item
     * click handlers.
     */
    static long access$000(CheckReservationListActivity activity) {
        return activity.patId;
    }

    static long access$100(CheckReservationListActivity activity) {
        return activity.pcId;
    }

    /**
     * access$1000, access$300 and access$500 return the base class's FAIL_VIEW, EMPTY_VIEW and
     * SUCCESS_VIEW. Closure4 passes these to setViewByStatus through access$1100, access$400 and
     * access$600.
     */
    static int access$1000() {
        return FAIL_VIEW;
    }

    static View access$1100(CheckReservationListActivity activity, int viewStatus) {
        return activity.setViewByStatus(viewStatus);
    }

    static void access$200(CheckReservationListActivity activity) {
        activity.endProgress();
    }

    static int access$300() {
        return EMPTY_VIEW;
    }

    static View access$400(CheckReservationListActivity activity, int viewStatus) {
        return activity.setViewByStatus(viewStatus);
    }

    static int access$500() {
        return SUCCESS_VIEW;
    }

    static View access$600(CheckReservationListActivity activity, int viewStatus) {
        return activity.setViewByStatus(viewStatus);
    }

    static ListViewDataAdapter access$700(CheckReservationListActivity activity) {
        return activity.mAdapter;
    }

    static void access$800(CheckReservationListActivity activity) {
        activity.endProgress();
    }

    /**
     * Reload entry used by the retry click on the fail view, through Closure4x1.
     */
    static void access$900(CheckReservationListActivity activity) {
        activity.loadReservationList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.check_reservation_list_activity;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Reads the same keys that onSaveInstanceState writes. With a null bundle both ids keep
        // their current values.
        if (bundle != null) {
            patId = bundle.getLong("patId");
            pcId = bundle.getLong("pcId");
        }
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.check_list_title);
        getIntentData();
        initListView();
        initMenuBtnListener();
        // Paired with the unRegister and unregister calls in onDestroy. The EventBus registration
        // is what lets onEventMainThread receive refresh events.
        WellebexUserManager.getInstance().register(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 初始化跳转意图需获取的数据
     */
    private boolean getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // Returns false when there are no extras, leaving the ids untouched. initLayout does not
        // read the result.
        if (bundle == null) return false;
        // The current field value is the default, so an id missing from the extras keeps whatever
        // the field already held (for example a value from initBundle) instead of dropping to 0.
        patId = bundle.getLong("patId", patId);
        pcId = bundle.getLong("pcId", pcId);
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("patId", patId);
        outState.putLong("pcId", pcId);
    }

    private void initListView() {
        // Closure2 creates a CheckReservationViewHolder for each row, and Closure3 opens
        // scheduling for the tapped row.
        mAdapter = new ListViewDataAdapter<>(new CheckReservationListActivityClosure2(this));
        reservationLvList.setAdapter(mAdapter);
        reservationLvList.setOnItemClickListener(new CheckReservationListActivityClosure3(this));
    }

    @Override
    public void onUserLogin() {
        // A login reloads the list for the same ids; a logout closes the screen.
        loadReservationList();
    }

    @Override
    public void onUserLogout() {
        finish();
    }

    private void initMenuBtnListener() {
        // Adds the history entry as an always-visible toolbar action. Closure opens the history
        // screen for any menu item that is clicked.
        MenuItem item = wellebexToolBar.getMenu().add(0, R.id.wellebexToolBarRight, 0, R.string.check_his_title);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        wellebexToolBar.setOnMenuItemClickListener(new CheckReservationListActivityClosure(this));
    }

    public void onEventMainThread(CheckSchedulingRefreshEvent event) {
        // Only marks the list as stale. The reload waits for onResume, so it runs once, when this
        // screen is visible again.
        shouldRefresh = true;
    }

    private void loadReservationList() {
        // Closure4 ends this progress in both onFail and onSuccess.
        startProgress();
        CheckReservationRequestManager.getReservationProjectList(this, patId, pcId, new CheckReservationListActivityClosure4(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // 首次进入或预约提交后重新加载
        if (shouldRefresh) {
            // Cleared before loading, so a later resume with no new event does not load again.
            shouldRefresh = false;
            loadReservationList();
        }
    }
}
