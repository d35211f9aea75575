/*
 * Shows a paged list of doctors that can be narrowed by a department spinner and a title spinner.
 * initLayout reads the arguments, builds the paged model and adapter, starts the first page load,
 * disables both spinners and requests the department list. The spinners are filled and enabled
 * only after both the department list and the title list are known. Each page load goes through
 * loadData, which disables the spinners and sends the current searchDept, hosAreaId and
 * searchTitle. The page callback fills the model and then calls doSuccessEvent or doFailEvent,
 * which turn the spinners back on only when both lists are non-null.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.LinearLayout;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.wellebex.R;
import com.wellebex.netbus.v1.request.HosRequestManager;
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
    /**
     * Built on the model's own data list, so the adapter and the model show the same rows.
     */
    private PagedListViewDataAdapter<HosDoctorListPageDocRes> mAdapter;            //专家列表适配器
    private PagedListDataModel<HosDoctorListPageDocRes> pageListDataModel;

    /**
     * Copies the arguments into sectionId, hosAreaId and isFromNavi, and keeps the field defaults
     * of 0 and false when there are no arguments. It then seeds searchDept with sectionId, so the
     * first load and the department spinner start on the department that was passed in. It returns
     * true in every case.
     */
    private boolean getInitData() {
        Bundle args = getArguments();
        if (args != null) {
            sectionId = args.getLong("sectionId", 0L);
            hosAreaId = args.getLong("hosAreaId", 0L);
            isFromNavi = args.getBoolean("hosIntroIsNavi", false);
        }
        searchDept = sectionId;
        return true;
    }

    @InjectView
    private CustomSpinnper offExpertSpnDept;       //科室专家的科室选择框

    @InjectView
    private CustomSpinnper offExpertSpnTitle;      //科室专家的职称选择框

    @InjectView
    private LinearLayout officeFilterLinearLayout;

    @InjectView
    private View officeFilterDivide;

    /**
     * A value of 0 comes through when no department was passed, and searchDept then starts as "all
     * departments".
     */
    private long sectionId = 0; //科室id
    private long hosAreaId = 0; //院区id
    private boolean isFromNavi = false;
    /**
     * Null means no title filter; otherwise it holds the enum value that the title spinner picked.
     */
    private String searchTitle = null;
    /**
     * 0 means all departments. loadData sends any non-positive value as null.
     */
    private long searchDept = 0L;
    /**
     * Stays null until the department list arrives. Spinner positions are offset by one from this
     * list because of the leading "all" entry.
     */
    private List<HosOffListRes> sectionList = null;
    /**
     * Null means not fetched yet, and initTitleSpinner requests the list in that case. A failed
     * request stores an empty list instead, so the spinners can still be enabled.
     */
    private List<HosDoctorTitleRes> titleList = null;

    /**
     * The static accessors below let the callback classes in this package read or write private
     * fields and call private methods. Each setter form assigns the given value and returns it.
     */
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
    protected int getLayoutId() {
        return R.layout.hos_office_doc_list_fragment;
    }

    /**
     * getInitData must run first because loadData reads searchDept and hosAreaId. initListView
     * must run before autoLoadData so the list view already has its model and adapter.
     */
    @Override
    protected void initLayout() {
        getInitData();
        initListView();
        expertListLv.autoLoadData();
        // 先查科室，再查职称，都有后初始化筛选框
        enableSpinner(false);
        // A hosAreaId of 0 or less is sent as null, so no campus filter is applied.
        HosRequestManager.getOffListRes(mParent, hosAreaId > 0 ? hosAreaId : null, null, null, new OfficeDocListFragmentClosure(this));
    }

    /**
     * Every row holder shares one set of image options: the default doctor avatar is shown while
     * loading, for an empty URI and on failure, with memory and disk caching on.
     */
    private void initListView() {
        pageListDataModel = new PagedListDataModel<HosDoctorListPageDocRes>(PagedListDataModel.DEFAULT_PAGE_SIZE);
        pageListDataModel.setPageListDataHandler(this);
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.wellebex_app_default_doc_avatar)
                .showImageForEmptyUri(R.drawable.wellebex_app_default_doc_avatar).showImageOnFail(R.drawable.wellebex_app_default_doc_avatar)
                .cacheInMemory(true).cacheOnDisk(true).build();
        mAdapter = new PagedListViewDataAdapter<HosDoctorListPageDocRes>(pageListDataModel.getDataList(), new OfficeDocListFragmentClosure5(this, options));
        expertListLv.setPagedListDataModel(pageListDataModel);
        expertListLv.setAdapter(mAdapter);
        expertListLv.setOnItemClickListener(new OfficeDocListFragmentClosure6(this));
    }

    /**
     * Fills both spinners from sectionList and titleList, then enables them.
     */
    private void initSpinner() {
        initSectionListSpinner();
        initTitleSpinner();
        enableSpinner(true);
    }

    /**
     * The first entry is "all departments", so list index i shows at spinner position i+1. For
     * example, a searchDept that matches sectionList index 2 selects position 3. A null list or no
     * match leaves position 0, and if ids repeat, the last match wins.
     */
    private void initSectionListSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mParent, R.layout.spinner_item);
        adapter.add(getString(R.string.hos_all_dept));
        int selected = 0;
        for (int i = 0; sectionList != null && i < sectionList.size(); i++) {
            adapter.add(sectionList.get(i).getSectName());
            if (sectionList.get(i).getSectId() == searchDept) {
                selected = i + 1;
            }
        }
        offExpertSpnDept.setAdapter(adapter);
        offExpertSpnDept.setSelection(selected);
        offExpertSpnDept.setOnItemSeletedListener(new OfficeDocListFragmentClosure3(this));
    }

    /**
     * When titleList is still null, this only requests it and returns. The callback stores the
     * list and calls initSpinner, which comes back here with titleList set and builds the adapter.
     * Unlike the department spinner, no selection is set here.
     */
    private void initTitleSpinner() {
        if (titleList == null) {
            HosRequestManager.getDocTitleListRes(mParent, new OfficeDocListFragmentClosure2(this));
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mParent, R.layout.spinner_item);
        adapter.add(getString(R.string.hos_all_title));
        for (HosDoctorTitleRes title : titleList) {
            adapter.add(title.getEnumTxt());
        }
        offExpertSpnTitle.setAdapter(adapter);
        offExpertSpnTitle.setOnItemSeletedListener(new OfficeDocListFragmentClosure4(this));
    }


    private void enableSpinner(boolean able) {
        offExpertSpnDept.setEnabled(able);
        offExpertSpnTitle.setEnabled(able);
    }

    /**
     * The paged model calls this for each page, and the spinners stay disabled until the response
     * arrives. A non-positive searchDept or hosAreaId is sent as null, and a null searchTitle
     * means no title filter.
     */
    @Override
    public void loadData(int pageIndex, int pageSize, boolean isRefresh) {
        enableSpinner(false);
        HosRequestManager.getHosExpertListRes(mParent, searchDept > 0 ? searchDept : null, hosAreaId > 0 ? hosAreaId : null, searchTitle, null,
                pageIndex, pageSize, new OfficeDocListFragmentClosure8(this, isRefresh));
    }

    /**
     * If a page returns before both lists have loaded, the spinners stay disabled until
     * initSpinner enables them.
     */
    protected void doSuccessEvent() {
        setViewByStatus(SUCCESS_VIEW);
        enableSpinner(sectionList != null && titleList != null);
    }

    /**
     * The fail view replaces the list only when no rows are loaded yet, and tapping it reloads.
     * When rows are already shown, only the progress indicator and spinner state are reset.
     */
    protected void doFailEvent() {
        endProgress();
        enableSpinner(sectionList != null && titleList != null);
        if (pageListDataModel.isEmpty()) {
            View failView = setViewByStatus(FAIL_VIEW);
            if (failView != null) {
                failView.setOnClickListener(new OfficeDocListFragmentClosure7(this));
            }
        }
    }
}
