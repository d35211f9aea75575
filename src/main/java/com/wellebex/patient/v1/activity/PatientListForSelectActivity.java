/*
 * Lets the signed-in user pick one patient and return it to the calling screen. The list loads on
 * the first resume and on login through PatientListForSelectActivityClosure. That callback builds
 * a new PatientListForSelectAdapter, marks the row matching curPatId, and installs the click
 * handler that returns the chosen row with RESULT_OK. A toolbar menu item runs the add flow: it
 * checks patientNum against limitNum, then asks the server, and a null view opens
 * PatientAddActivity. PatientRefreshEvent only sets shouldRefresh, so the reload happens on the
 * next onResume.
 */
package com.wellebex.patient.v1.activity;

import android.content.Intent;
import android.support.v7.internal.view.menu.ActionMenuItemView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.core.util.Numeric;
import com.wellebex.main.v1.contants.MainContants;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.patient.PatientListRes;
import com.wellebex.patient.v1.adapter.PatientListForSelectAdapter;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.patient.v1.event.PatientRefreshEvent;
import com.wellebex.patient.v1.listener.IPatientSelectEditClickListener;

import de.greenrobot.event.EventBus;

/**
 * @description 患者选择界面
 */
public class PatientListForSelectActivity extends WellebexBaseActivity implements IPatientSelectEditClickListener, IUserStatusListener {
    private ActionMenuItemView toolBarAddBtn;
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private ListView patLvforSelect;

    /**
     * Maximum number of patients, read from the system config preferences with "5" as the fallback
     * string.
     */
    private int limitNum;
    /**
     * Starts true so the first resume loads. PatientRefreshEvent sets it again, and onResume
     * clears it when it starts a load.
     */
    private boolean shouldRefresh = true;

    /**
     * Read from the intent with a default of true, and forwarded to PatientAddActivity when
     * adding.
     */
    private boolean canAddCardFlag = true;
    /**
     * Raw intent string. The result callback turns it into a boolean by comparing it with "1", so
     * null or any other value means false.
     */
    private String isNeedBindPatCard;
    /**
     * Row count from the last successful load, and 0 before any load. The add flow compares it
     * with limitNum before asking the server.
     */
    private int patientNum = 0;
    /**
     * Replaced with a new instance on each successful non-empty load. The item click handler reads
     * it through the bridge at click time.
     */
    private PatientListForSelectAdapter adapter;
    /**
     * Id sent by the caller, or -1 when absent. After loading, the row with this id is marked as
     * selected.
     */
    private long curPatId;

    // 方法体由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{4813, 4814, 4815, 4816, 4817, 4818, 4819, 4820, 4821});
    }

    /**
     * Static bridges used by the callback classes. access$102 and access$602 assign patientNum and
     * adapter and return the value they assigned.
     */
    static void access$000(PatientListForSelectActivity activity) {
        activity.endProgress();
    }

    static int access$100(PatientListForSelectActivity activity) {
        return activity.patientNum;
    }

    static View access$1000(PatientListForSelectActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$102(PatientListForSelectActivity activity, int value) {
        activity.patientNum = value;
        return value;
    }

    static void access$1100(PatientListForSelectActivity activity) {
        activity.endProgress();
    }

    static void access$1200(PatientListForSelectActivity activity) {
        activity.loadPatList();
    }

    static int access$1300() {
        return FAIL_VIEW;
    }

    static View access$1400(PatientListForSelectActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$1500(PatientListForSelectActivity activity) {
        return activity.limitNum;
    }

    static boolean access$1600(PatientListForSelectActivity activity) {
        return activity.canAddCardFlag;
    }

    static ActionMenuItemView access$200(PatientListForSelectActivity activity) {
        return activity.toolBarAddBtn;
    }

    static int access$300() {
        return SUCCESS_VIEW;
    }

    static View access$400(PatientListForSelectActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static String access$500(PatientListForSelectActivity activity) {
        return activity.isNeedBindPatCard;
    }

    static PatientListForSelectAdapter access$600(PatientListForSelectActivity activity) {
        return activity.adapter;
    }

    static PatientListForSelectAdapter access$602(PatientListForSelectActivity activity, PatientListForSelectAdapter value) {
        activity.adapter = value;
        return value;
    }

    static long access$700(PatientListForSelectActivity activity) {
        return activity.curPatId;
    }

    static ListView access$800(PatientListForSelectActivity activity) {
        return activity.patLvforSelect;
    }

    static int access$900() {
        return EMPTY_VIEW;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_patient_list_for_select_v1;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.patient_list_select_title);
        curPatId = getIntent().getLongExtra(PatientContants.BUNDLE_DATA_PAT_ID, -1L);
        isNeedBindPatCard = getIntent().getStringExtra(PatientContants.BUNDLE_DATA_NEED_BIND_CARD);
        canAddCardFlag = getIntent().getBooleanExtra(PatientContants.BUNDLE_DATA_PAT_CAN_ADD_CARD_FLAG, true);
        limitNum = Numeric.toInt(getSharedPreferences(MainContants.SHAREDPREFERENCES_XML_SYS_CONFIG, 0)
                .getString(PatientContants.SHAREDPREFERENCES_PAT_ADD_LIMIT, "5"));
        // 标题栏"添加"按钮
        wellebexToolBar.getMenu().add(0, R.id.toolBarAddBtn, 0, R.string.patient_add_title).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Any menu item click goes to viewOnClickListener with the toolbar as a non-null view. So
        // it passes through the local and server checks rather than opening the add page directly.
        wellebexToolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                viewOnClickListener.onClickEffective(wellebexToolBar);
                return true;
            }
        });
        WellebexUserManager.getInstance().register(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldRefresh) {
            shouldRefresh = false;
            // Clearing the flag first means later resumes do not reload unless PatientRefreshEvent
            // sets it again.
            loadPatList();
        }
    }

    /**
     * 加载就诊人列表
     */
    private void loadPatList() {
        startProgress();
        // The callback ends the progress in both outcomes.
        PatientRequestManager.getPatientListRes(this, new PatientListForSelectActivityClosure(this));
    }

    /**
     * 添加就诊人
     */
    OnClickEffectiveListener viewOnClickListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{1046, 1});
        }

        @Override
        public void onClickEffective(View arg0) {
            // A null view means the server has allowed the add. Toolbar clicks always pass the
            // toolbar itself.
            if (arg0 == null) {
                // 服务端校验通过：打开新增就诊人页面
                Intent intent = new Intent(PatientListForSelectActivity.this, PatientAddActivity.class);
                intent.putExtra(PatientContants.BUNDLE_DATA_PAT_CAN_ADD_CARD_FLAG, canAddCardFlag);
                startActivity(intent);
            } else if (patientNum >= limitNum) {
                Handler_Prompt.showToast(getString(R.string.patient_add_limit, limitNum));
            } else {
                // The callback receives this listener so it can come back into this method.
                PatientRequestManager.checkPatientAddRes(PatientListForSelectActivity.this, new PatientListForSelectActivityClosure2x1(this));
            }
        }
    };

    /**
     * 修改患者信息
     */
    @Override
    public void selectDefaultCardListener(PatientListRes mData, final int position) {
        // Reached through IPatientSelectEditClickListener, since the adapter is built with this
        // activity. It opens the detail screen and leaves the selection and this screen as they
        // are.
        Intent intent = new Intent(this, PatientDetailActivity.class);
        intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, mData.getPatId());
        startActivity(intent);
    }

    @Override
    public void onUserLogin() {
        // Reloads the list for the newly signed-in user.
        loadPatList();
    }

    @Override
    public void onUserLogout() {
        // 就诊人属于登录用户：退出后关闭
        finish();
    }

    /**
     * Does not reload at once; the next onResume does, because this flag is set.
     */
    public void onEventMainThread(PatientRefreshEvent event) {
        shouldRefresh = true;
    }
}
