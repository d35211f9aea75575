package com.wellebex.search.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

/**
 * 搜索结果更多界面
 */
public class SearchMoreActivity extends WellebexBaseActivity implements PagedListDataModel.PagedListDataHandler {


    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private RefreshAndMoreListView searchLvResult;


    private DisplayImageOptions option;
    private String searchType;
    private String searchKey;
    private String searchTitle;
    private PagedListDataModel<Object> pageListDataModel;
    private MainRequestManager.GlobalSearchType searchTyleEnum;
    private PagedListViewDataAdapter<Object> mAdapter;

    static {
        fixHelper.fixfunc(new int[]{2485, 2486, 2487, 2488, 2489, 2490, 2491, 2492});
    }

    static DisplayImageOptions access$000(SearchMoreActivity activity) {
        return activity.option;
    }

    static MainRequestManager.GlobalSearchType access$100(SearchMoreActivity activity) {
        return activity.searchTyleEnum;
    }

    static List access$200(SearchMoreActivity activity, List searchResult) {
        return activity.parseData(searchResult);
    }

    static PagedListDataModel access$300(SearchMoreActivity activity) {
        return activity.pageListDataModel;
    }

    static PagedListViewDataAdapter access$400(SearchMoreActivity activity) {
        return activity.mAdapter;
    }

    static RefreshAndMoreListView access$500(SearchMoreActivity activity) {
        return activity.searchLvResult;
    }

    @Override
    protected native void initBundle(Bundle bundle);


    @Override
    protected native void initLayout();

    /**
     * 构建pagelist
     */
    private native boolean getInitData();

    /**
     * 分页加载
     *
     * @param start
     * @param pagesize
     */
    @Override
    public native void loadData(int start, int pagesize, boolean isFirstPage);

    /**
     * 解析数据
     *
     * @param searchResult
     */
    private native List<Object> parseData(List<?> searchResult);

    /**
     * 初始化listview
     */
    private native void initListView();

    @Override
    protected native void onSaveInstanceState(Bundle outState);


    @Override
    protected native int getLayoutId();
}
