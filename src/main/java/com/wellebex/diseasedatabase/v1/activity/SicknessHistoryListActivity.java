package com.wellebex.diseasedatabase.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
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

    private SparseBooleanArray collapsedStatus = new SparseBooleanArray();

    // 方法实现由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{3725, 3726, 3727, 3728, 3729, 3730, 3731, 3732, 3733, 3734, 3735, 3736, 3737});
    }

    static void access$000(SicknessHistoryListActivity activity, int position) {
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
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    /**
     * 初始化现病史列表
     */
    private native void initListView();

    /**
     * 接收Activity传过来的参数
     */
    private native boolean getBundleData();

    /**
     * 进入 现病史选择编辑页面
     */
    private native void turnToNext(int position);

    /**
     * 初始化toolbar菜单
     */
    private native void initToolBarMenu();

    /**
     * 处理Activity回调数据
     */
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void finish();

    /**
     * 删除条目
     */
    @Override
    public native void deleteHistory(NarrateSicknessShowResultDB sicknessShowResultDB);

    /**
     * 编辑条目
     */
    @Override
    public native void editHistory(NarrateSicknessShowResultDB sicknessShowResultDB);

    @Override
    protected native void onDestroy();

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

}
