package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.CustomSpinnper;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.response.hos.HosDoctorListPageDocRes;
import com.wellebex.netbus.v1.response.hos.HosDoctorTitleRes;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;

import java.util.List;

/**
 * 科室专家列表
 *
 */

public class OfficeDocListFragment extends WellebexBaseFragment implements PagedListDataModel.PagedListDataHandler {

    static {
        fixHelper.fixfunc(new int[]{6515, 6516, 6517, 6518, 6519, 6520, 6521, 6522, 6523, 6524, 6525});
    }

    @InjectView
    private RefreshAndMoreListView expertListLv;           //专家列表
    private PagedListViewDataAdapter<HosDoctorListPageDocRes> mAdapter;            //专家列表适配器
    private PagedListDataModel<HosDoctorListPageDocRes> pageListDataModel;

    private native boolean getInitData();

    @InjectView
    private CustomSpinnper offExpertSpnDept;       //科室专家的科室选择框

    @InjectView
    private CustomSpinnper offExpertSpnTitle;      //科室专家的职称选择框

    @InjectView
    private LinearLayout officeFilterLinearLayout;

    @InjectView
    private View officeFilterDivide;

    private long sectionId = 0; //科室id
    private long hosAreaId = 0; //院区id
    private boolean isFromNavi = false;
    private String searchTitle = null;
    private long searchDept = 0L;
    private List<HosOffListRes> sectionList = null;
    private List<HosDoctorTitleRes> titleList = null;

    static List access$000(OfficeDocListFragment fragment) {
        return fragment.sectionList;
    }

    static List access$002(OfficeDocListFragment fragment, List list) {
        fragment.sectionList = list;
        return list;
    }

    static void access$100(OfficeDocListFragment fragment) {
        fragment.initTitleSpinner();
    }

    static WellebexBaseActivity access$1000(OfficeDocListFragment fragment) {
        return fragment.mParent;
    }

    static WellebexBaseActivity access$1100(OfficeDocListFragment fragment) {
        return fragment.mParent;
    }

    static void access$1200(OfficeDocListFragment fragment) {
        fragment.initSpinner();
    }

    static PagedListDataModel access$1300(OfficeDocListFragment fragment) {
        return fragment.pageListDataModel;
    }

    static void access$1400(OfficeDocListFragment fragment, boolean able) {
        fragment.enableSpinner(able);
    }

    static WellebexBaseActivity access$1500(OfficeDocListFragment fragment) {
        return fragment.mParent;
    }

    static List access$200(OfficeDocListFragment fragment) {
        return fragment.titleList;
    }

    static List access$202(OfficeDocListFragment fragment, List list) {
        fragment.titleList = list;
        return list;
    }

    static CustomSpinnper access$300(OfficeDocListFragment fragment) {
        return fragment.offExpertSpnDept;
    }

    static long access$400(OfficeDocListFragment fragment) {
        return fragment.searchDept;
    }

    static long access$402(OfficeDocListFragment fragment, long dept) {
        fragment.searchDept = dept;
        return dept;
    }

    static PagedListViewDataAdapter access$500(OfficeDocListFragment fragment) {
        return fragment.mAdapter;
    }

    static RefreshAndMoreListView access$600(OfficeDocListFragment fragment) {
        return fragment.expertListLv;
    }

    static CustomSpinnper access$700(OfficeDocListFragment fragment) {
        return fragment.offExpertSpnTitle;
    }

    static String access$800(OfficeDocListFragment fragment) {
        return fragment.searchTitle;
    }

    static String access$802(OfficeDocListFragment fragment, String title) {
        fragment.searchTitle = title;
        return title;
    }

    static WellebexBaseActivity access$900(OfficeDocListFragment fragment) {
        return fragment.mParent;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native void initListView();

    private native void initSpinner();

    private native void initSectionListSpinner();

    private native void initTitleSpinner();


    private native void enableSpinner(boolean able);

    @Override
    public native void loadData(int pageIndex, int pageSize, boolean isRefresh);

    protected native void doSuccessEvent();

    protected native void doFailEvent();
}
