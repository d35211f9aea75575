/*
 * Shows every result of one type for one keyword as a paged list. The type name, keyword and title
 * arrive in a bundle, the type is turned back into a GlobalSearchType, and a PagedListDataModel
 * calls loadData for each page. Replies are handled by SearchMoreActivityClosure3, rows are drawn
 * by SearchMoreActivityClosure with GlobalSearchResultAdapter's item views, and a row click goes
 * to SearchMainActivity.openResult. The listener classes reach the private fields through the
 * static accessors.
 */
package com.wellebex.search.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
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

    /**
     * Accessors for the listener classes in this package; each one returns or calls a single
     * private member.
     */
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
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // The three keys match both the Intent extras that SearchMainActivityClosure2x1 sends and
        // what onSaveInstanceState writes; a null bundle leaves all three null.
        if (bundle != null) {
            searchType = bundle.getString("searchType");
            searchKey = bundle.getString("searchKey");
            searchTitle = bundle.getString("searchTitle");
        }
    }


    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar, searchTitle, true, null);
        // With a missing type or keyword, no model or adapter is built and the list stays empty.
        if (getInitData()) {
            initListView();
        }
    }

    /**
     * 构建pagelist
     */
    private boolean getInitData() {
        if (searchType == null || searchKey == null) {
            return false;
        }
        // valueOf throws IllegalArgumentException unless searchType is exactly an enum constant
        // name, as produced by name().
        searchTyleEnum = MainRequestManager.GlobalSearchType.valueOf(searchType);
        // Options for row avatars: the default doctor avatar is shown while loading, for an empty
        // URI and on failure, and images are cached in memory and on disk.
        option = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.wellebex_app_default_doc_avatar)
                .showImageForEmptyUri(R.drawable.wellebex_app_default_doc_avatar).showImageOnFail(R.drawable.wellebex_app_default_doc_avatar)
                .cacheInMemory(true).cacheOnDisk(true).build();
        // The model takes this activity as its PagedListDataHandler and calls loadData to fetch
        // pages.
        pageListDataModel = new PagedListDataModel<Object>(this);
        return true;
    }

    /**
     * 分页加载
     *
     * @param start
     * @param pagesize
     */
    @Override
    public void loadData(int start, int pagesize, boolean isFirstPage) {
        // isFirstPage travels with the listener as its isRefresh flag, which the listener passes
        // to the model together with the page.
        MainRequestManager.getGlobalSearchRes(this, searchKey, searchTyleEnum, start, pagesize, new SearchMoreActivityClosure3(this, isFirstPage));
    }

    /**
     * 解析数据
     *
     * @param searchResult
     */
    private List<Object> parseData(List<?> searchResult) {
        // A null list becomes an empty one, so the model always gets a list; otherwise the rows
        // are copied into a List<Object>.
        return searchResult == null ? new ArrayList<Object>() : new ArrayList<Object>(searchResult);
    }

    /**
     * 初始化listview
     */
    private void initListView() {
        // No initial list is given; SearchMoreActivityClosure3 supplies the model's list after
        // each reply.
        mAdapter = new PagedListViewDataAdapter<Object>(null, new SearchMoreActivityClosure(this));
        searchLvResult.setAdapter(mAdapter);
        searchLvResult.setPagedListDataModel(pageListDataModel);
        searchLvResult.setOnItemClickListener(new SearchMoreActivityClosure2(this));
        searchLvResult.autoLoadData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under the same keys that initBundle reads.
        outState.putString("searchType", searchType);
        outState.putString("searchKey", searchKey);
        outState.putString("searchTitle", searchTitle);
        super.onSaveInstanceState(outState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.search_more_activity;
    }
}
