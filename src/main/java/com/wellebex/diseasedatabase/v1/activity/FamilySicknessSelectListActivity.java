package com.wellebex.diseasedatabase.v1.activity;

import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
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
    private native boolean getBundledata();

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


    private String currFamilySickness;
    private String familyMember;
    private Handler uiHandler = new Handler();
    private Map<String, List<CommonSicknessRes>> sicknessMap = new LinkedHashMap<String, List<CommonSicknessRes>>();
    private List<CommonSicknessRes> commonSicknessResList = null;
    private Long narrateId;
    private Long patId;
    private Integer localId;
    private NarrateSicknessShowResultDB narrateSicknessShowRes;// 家庭成员疾病信息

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
    protected native int getLayoutId();

    @Override
    protected native void initLayout();


    /**
     * 添加疾病数据
     */
    private native void addDiseaseInfoRes();

    /**
     * 更新疾病数据
     */
    private native void updataDiseaseInfoRes();

    /**
     * 获取所有家庭疾病
     */
    private native void getAllSicknessList();

    private native void submitSicknessInfo();

    private native void getCommonSicknessList();

    /**
     * 获取疾病列表
     */
    private native void getSicknessList(boolean isCloud, IHttpRequestListener<CommonSicknessRes> iHttpRequestListener);

    /**
     * 初始化监听
     */
    private native void initViewListener();

    /**
     * 有选中的疾病集合
     */
    private native void setGridViewAdapter();

    private native void initDatas();

    private native void initListViewData();

    private native void handleSicknessData(List<CommonSicknessRes> result);

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    private native boolean compareData(String str1, String str2);

    @Override
    public native void finish();

    private native boolean isEdited();

    @Override
    protected native void backConfirmEvent();

    @Override
    protected native void onDestroy();
}
