package com.wellebex.office.v1.fragment;

import com.ali.fixHelper;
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
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    private native boolean getInitData();

    private native void initShowView();

    @Override
    public native void loadData(int currentPage, int pageSize, final boolean isRefresh);
}
