package com.wellebex.patient.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.adapter.ListViewDataAdapter;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.patient.PatientListRes;
import com.wellebex.patient.v1.event.PatientRefreshEvent;

import java.util.List;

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
    private ListViewDataAdapter<PatientListRes> mAdapter;
    @InjectView
    private ListView patListLvlist;

    private int limitNum;
    private boolean shouldRefresh = true;

    // 方法体由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{5224, 5225, 5226, 5227, 5228, 5229, 5230, 5231, 5232});
    }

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
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void onDestroy();

    @Override
    public native void onResume();

    public native void onEventMainThread(PatientRefreshEvent event);

    /**
     * 获取患者列表
     */
    private native void getUserPatList();

    /**
     * 初始化数据源
     */
    private native void initAdapter(List<PatientListRes> mDataList);

    private AdapterView.OnItemLongClickListener onItemLongClickListener = new AdapterView.OnItemLongClickListener() {
        static {
            fixHelper.fixfunc(new int[]{8067, 1});
        }

        @Override
        public native boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l);
    };
    /**
     * 列表点击事件
     */
    private OnItemClickEffectiveListener onItemClickListener = new OnItemClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{8042, 1});
        }

        @Override
        public native void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
    };

    /**
     * 添加患者跳转事件
     */
    private OnClickEffectiveListener addPatientListener = new OnClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{8102, 1});
        }

        @Override
        public native void onClickEffective(View view);
    };

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

}
