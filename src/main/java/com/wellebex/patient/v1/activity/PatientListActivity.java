/*
 * Shows the signed-in user's patients, with a count line and an add button that is hidden once the
 * configured limit is reached. getUserPatList sends the request with a PatientListActivityClosure,
 * which calls back through the static bridge methods. Those calls end the progress indicator, fill
 * the adapter and switch between the fail, empty and success views. Tapping a row opens
 * PatientDetailActivity, and a long press asks for confirmation and then deletes through
 * PatientListActivityClosure4x1. Adding takes two passes: a real click asks the server through
 * checkPatientAddRes, and PatientListActivityClosure5x1 then calls the same listener with a null
 * view to open PatientAddActivity.
 */
package com.wellebex.patient.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.core.util.Handler_Prompt;
import com.wellebex.core.util.Numeric;
import com.wellebex.main.v1.contants.MainContants;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.PatientRequestManager;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.patient.PatientListRes;
import com.wellebex.patient.v1.contants.PatientContants;
import com.wellebex.patient.v1.event.PatientRefreshEvent;
import com.wellebex.ui.materialdialogs.MaterialDialog;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * @description 患者管理界面
 */
public class PatientListActivity extends WellebexBaseActivity implements IUserStatusListener{

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private View patListAddBtn;
    @InjectView
    private TextView patListTvRes;
    /**
     * Created on the first initAdapter call and reused after that. It stays null until the first
     * successful load, and addPatientListener checks for that before reading its count.
     */
    private ListViewDataAdapter<PatientListRes> mAdapter;
    @InjectView
    private ListView patListLvlist;

    /**
     * Maximum number of patients, read in initLayout from the system config preferences with "5"
     * as the fallback string. It drives both the add button's visibility and the limit toast.
     */
    private int limitNum;
    /**
     * Starts true and is only ever cleared, so onResume loads the list on the first resume only.
     * Later reloads come from login, PatientRefreshEvent or the fail-view retry.
     */
    private boolean shouldRefresh = true;

    // 方法体由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{5224, 5225, 5226, 5227, 5228, 5229, 5230, 5231, 5232});
    }

    /**
     * Static bridges from here on let the package-level callback classes reach this activity's
     * private members and the FAIL_VIEW, SUCCESS_VIEW and EMPTY_VIEW status values. Several of
     * them simply forward to setViewByStatus.
     */
    static void access$000(PatientListActivity activity) {
        activity.endProgress();
    }

    static OnClickEffectiveListener access$100(PatientListActivity activity) {
        return activity.addPatientListener;
    }

    static int access$1000() {
        return FAIL_VIEW;
    }

    static View access$1100(PatientListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static ListViewDataAdapter access$1200(PatientListActivity activity) {
        return activity.mAdapter;
    }

    static int access$1300(PatientListActivity activity) {
        return activity.limitNum;
    }

    static View access$200(PatientListActivity activity) {
        return activity.patListAddBtn;
    }

    static int access$300() {
        return SUCCESS_VIEW;
    }

    static View access$400(PatientListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static int access$500() {
        return EMPTY_VIEW;
    }

    static View access$600(PatientListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$700(PatientListActivity activity, List dataList) {
        activity.initAdapter(dataList);
    }

    static void access$800(PatientListActivity activity) {
        activity.endProgress();
    }

    static void access$900(PatientListActivity activity) {
        activity.getUserPatList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_patient_list_v1;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.patient_list_title);
        // Mode 0 is Context.MODE_PRIVATE. The limit is stored as a string and converted with
        // Numeric.toInt.
        limitNum = Numeric.toInt(getSharedPreferences(MainContants.SHAREDPREFERENCES_XML_SYS_CONFIG, 0)
                .getString(PatientContants.SHAREDPREFERENCES_PAT_ADD_LIMIT, "5"));
        patListAddBtn.setOnClickListener(addPatientListener);
        patListLvlist.setOnItemClickListener(onItemClickListener);
        patListLvlist.setOnItemLongClickListener(onItemLongClickListener);
        // onDestroy undoes both registrations. The EventBus registration is what lets
        // onEventMainThread receive PatientRefreshEvent.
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
            getUserPatList();
        }
    }

    /**
     * EventBus delivers this on the main thread. The delete callback posts it after a successful
     * delete, so the list reloads without the removed patient.
     */
    public void onEventMainThread(PatientRefreshEvent event) {
        getUserPatList();
    }

    /**
     * 获取患者列表
     */
    private void getUserPatList() {
        startProgress();
        // The callback holds this activity and ends the progress started here in both onSuccess
        // and onFail.
        PatientRequestManager.getPatientListRes(this, new PatientListActivityClosure(this));
    }

    /**
     * 初始化数据源
     */
    private void initAdapter(List<PatientListRes> mDataList) {
        // The adapter and its row creator are built only once, and later loads just swap the data
        // through refreshDataList.
        if (mAdapter == null) {
            mAdapter = new ListViewDataAdapter<PatientListRes>(new PatientListActivityClosure2(this, null));
            patListLvlist.setAdapter(mAdapter);
        }
        mAdapter.refreshDataList(mDataList);
        // A null list counts as 0. With limitNum 5 and 3 patients, the text gets 3 and 2
        // remaining, and the add button shows. At 5 or more patients, Math.max clamps the
        // remaining count to 0 and the button is hidden.
        int count = mDataList == null ? 0 : mDataList.size();
        patListTvRes.setText(getString(R.string.patient_list_count, count, Math.max(0, limitNum - count)));
        patListAddBtn.setVisibility(count < limitNum ? View.VISIBLE : View.GONE);
    }

    private AdapterView.OnItemLongClickListener onItemLongClickListener = new AdapterView.OnItemLongClickListener() {
        static {
            fixHelper.fixfunc(new int[]{8067, 1});
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
            // i is the adapter position. The patient's id is captured here as a value, so the
            // dialog deletes this patient even if the list reloads before it is confirmed.
            PatientListRes patient = mAdapter.getItem(i);
            new MaterialDialog.Builder(PatientListActivity.this).content(getString(R.string.patient_delete_confirm, patient.getPatName()))
                    .positiveText(R.string.patient_common_confirm).negativeText(R.string.patient_common_cancel)
                    .callback(new PatientListActivityClosure4x1(this, patient.getPatId())).show();
            // Returning true consumes the long press, so the normal item click does not also fire.
            return true;
        }
    };
    /**
     * 列表点击事件
     */
    private OnItemClickEffectiveListener onItemClickListener = new OnItemClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{8042, 1});
        }

        @Override
        public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(PatientListActivity.this, PatientDetailActivity.class);
            // The patient id is the only data passed, and PatientDetailActivity reads it under
            // BUNDLE_DATA_PAT_ID.
            intent.putExtra(PatientContants.BUNDLE_DATA_PAT_ID, mAdapter.getItem(position).getPatId());
            startActivity(intent);
        }
    };

    /**
     * 添加患者跳转事件
     */
    private OnClickEffectiveListener addPatientListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{8102, 1});
        }

        @Override
        public void onClickEffective(View view) {
            // A null view is the signal from PatientListActivityClosure5x1 that the server allowed
            // the add. A real click always passes a non-null view.
            if (view == null) {
                // 服务端校验通过(无view)：打开新增就诊人页面
                startActivity(new Intent(PatientListActivity.this, PatientAddActivity.class));
            } else if (mAdapter != null && mAdapter.getCount() >= limitNum) {
                Handler_Prompt.showToast(getString(R.string.patient_add_limit, limitNum));
            } else {
                // The callback receives this listener itself, so on success it can re-enter
                // onClickEffective with a null view.
                PatientRequestManager.checkPatientAddRes(PatientListActivity.this, new PatientListActivityClosure5x1(this));
            }
        }
    };

    @Override
    public void onUserLogin() {
        // Reloads the list for the newly signed-in user.
        getUserPatList();
    }

    @Override
    public void onUserLogout() {
        // 就诊人属于登录用户：退出后关闭
        finish();
    }

}
