/*
 * Shows a paged list of departments and passes a tapped department to the parent activity.
 * initLayout reads the campus id and the listener, then builds the model, adapter and click
 * handler before the first load. Each page goes through loadData, whose callback fills the model
 * and the adapter. Unlike the doctor list, it has no filters and no fail view.
 */
package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.request.HosRequestManager;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.response.hos.HosOffListRes;
import com.wellebex.office.v1.listener.IOfficeListListener;

/**
 * 科室列表
 *
 */
public class OfficeListFragment extends WellebexBaseFragment implements PagedListDataModel.PagedListDataHandler {
    static {
        fixHelper.fixfunc(new int[]{10554, 10555, 10556, 10557, 10558});
    }

    @InjectView
    private RefreshAndMoreListView officeLv;			//科室列表View
    private PagedListViewDataAdapter<HosOffListRes> dataAdapter;	//科室列表适配器
    private PagedListDataModel<HosOffListRes> dataModel;
    private long hosAreaId = 0;                                //院区id
    private IOfficeListListener offListListener;

    static IOfficeListListener access$000(OfficeListFragment fragment) {
        return fragment.offListListener;
    }

    static PagedListDataModel access$100(OfficeListFragment fragment) {
        return fragment.dataModel;
    }

    static PagedListViewDataAdapter access$200(OfficeListFragment fragment) {
        return fragment.dataAdapter;
    }

    static RefreshAndMoreListView access$300(OfficeListFragment fragment) {
        return fragment.officeLv;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hos_office_list_fragment;
    }

    /**
     * When getInitData returns false, the empty view is shown and the list is never set up.
     */
    @Override
    protected void initLayout() {
        if (!getInitData()) {
            setViewByStatus(EMPTY_VIEW);
            return;
        }
        initShowView();
        officeLv.autoLoadData();
    }

    /**
     * hosAreaId stays 0 when there are no arguments. offListListener stays null unless the parent
     * implements IOfficeListListener. This returns false only for a negative campus id; 0 passes
     * and loads with no campus filter.
     */
    private boolean getInitData() {
        if (getArguments() != null) {
            hosAreaId = getArguments().getLong("hosAreaId", 0L);
        }
        if (mParent instanceof IOfficeListListener) {
            offListListener = (IOfficeListListener) mParent;
        }
        return hosAreaId >= 0;
    }

    private void initShowView() {
        dataModel = new PagedListDataModel<HosOffListRes>(PagedListDataModel.DEFAULT_PAGE_SIZE);
        dataModel.setPageListDataHandler(this);
        dataAdapter = new PagedListViewDataAdapter<HosOffListRes>(dataModel.getDataList(), new OfficeListFragmentClosure(this));
        officeLv.setPagedListDataModel(dataModel);
        officeLv.setAdapter(dataAdapter);
        officeLv.setOnItemClickListener(new OfficeListFragmentClosure2(this));
    }

    /**
     * A hosAreaId of 0 or less is sent as null.
     */
    @Override
    public void loadData(int currentPage, int pageSize, final boolean isRefresh) {
        HosRequestManager.getOffListByPagedRes(mParent, hosAreaId > 0 ? hosAreaId : null, null, null, currentPage, pageSize,
                new OfficeListFragmentClosure3(this, isRefresh));
    }
}
