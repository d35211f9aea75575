/*
 * Shows one classification's articles in a paged, pull-to-refresh list. initLayout runs once, and
 * only when the arguments carry positive module and classification ids. It wires
 * PagedListDataModel, the adapter and the list view, then registers for sticky EventBus events. A
 * sticky WikiArticleListInitEvent for this fragment's position can carry the first page. When the
 * event carries no list, the list view's autoLoadData is asked instead. loadData, the model's page
 * handler, requests pages through WikiRequestManager and hands replies to
 * WikiArticleListFragmentClosure3. isDataInit keeps a later init event from overwriting data
 * already loaded.
 */
package com.wellebex.wiki.v1.fragment;

import android.os.Bundle;
import com.wellebex.R;
import com.wellebex.netbus.v1.request.WikiRequestManager;
import de.greenrobot.event.EventBus;
import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;
import com.wellebex.wiki.v1.event.WikiArticleListInitEvent;

/**
 * 百科栏目文章fragment
 */
public class WikiArticleListFragment extends WellebexBaseFragment implements PagedListDataModel.PagedListDataHandler {
    /** 是否初始化过 */
    private boolean isInited = false;

    /** 文章列表板块id */
    private long wikiBoardId;

    /** 文章列表模块id */
    private long wikiModuleId;
    /** 文章列表大类id */
    private long wikiArticleClassifyId;

    /** 数据是否已经初始化 */
    private boolean isDataInit = false;

    /** 百科栏目列表的适配器 */
    private PagedListViewDataAdapter<WikiArticleDigestRes> mAdapter;

    @InjectView
    private RefreshAndMoreListView wikiArticleLvList;

    /** 数据模型 */
    private PagedListDataModel<WikiArticleDigestRes> pageListDataModel;

    static {
        fixHelper.fixfunc(new int[]{10548, 10549, 10550, 10551, 10552, 10553});
    }

    /**
     * Static accessors the listener classes in this package use to read fields; access$100 and
     * access$500 both return mParent.
     */
    static long access$000(WikiArticleListFragment fragment) {
        return fragment.wikiBoardId;
    }

    static WellebexBaseActivity access$100(WikiArticleListFragment fragment) {
        return fragment.mParent;
    }

    static PagedListDataModel access$200(WikiArticleListFragment fragment) {
        return fragment.pageListDataModel;
    }

    static PagedListViewDataAdapter access$300(WikiArticleListFragment fragment) {
        return fragment.mAdapter;
    }

    static RefreshAndMoreListView access$400(WikiArticleListFragment fragment) {
        return fragment.wikiArticleLvList;
    }

    static WellebexBaseActivity access$500(WikiArticleListFragment fragment) {
        return fragment.mParent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_fragment_wiki_article_list_v1;
    }

    /**
     * A missing key reads as 0, so absent or zero module or classification ids return false. The
     * board id is read but not checked.
     */
    private boolean getInitData() {
        Bundle args = getArguments();
        if (args == null) {
            return false;
        }
        wikiBoardId = args.getLong("wikiBoardId");
        wikiModuleId = args.getLong("wikiModuleId");
        wikiArticleClassifyId = args.getLong("wikiArticleClassifyId");
        position = args.getInt("position", -1);
        return wikiModuleId > 0 && wikiArticleClassifyId > 0;
    }

    @Override
    protected void initLayout() {
        // Once set up, repeated calls are no-ops. With bad arguments nothing is wired, not even
        // the EventBus registration.
        if (isInited || !getInitData()) {
            return;
        }
        isInited = true;
        pageListDataModel = new PagedListDataModel<WikiArticleDigestRes>(PagedListDataModel.DEFAULT_PAGE_SIZE);
        pageListDataModel.setPageListDataHandler(this);
        // The adapter starts on the model's own data list and is pointed at it again after each
        // result.
        mAdapter = new PagedListViewDataAdapter<WikiArticleDigestRes>(pageListDataModel.getDataList(), new WikiArticleListFragmentClosure(this));
        wikiArticleLvList.setPagedListDataModel(pageListDataModel);
        wikiArticleLvList.setAdapter(mAdapter);
        wikiArticleLvList.setOnItemClickListener(new WikiArticleListFragmentClosure2(this));
        // 第一个分类的第一页由文章列表页带来，其它分类在切到该页时加载
        EventBus.getDefault().registerSticky(this);
    }

    @Override
    public void onDestroy() {
        // Pairs with registerSticky in initLayout.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventMainThread(WikiArticleListInitEvent event) {
        // Events for other positions, or any event after data was loaded, are ignored and stay
        // sticky for their own fragment.
        if (event.position != position || isDataInit) {
            return;
        }
        if (event.digestList == null) {
            // With no list in the event, the list view does the loading, and the sticky event is
            // kept.
            wikiArticleLvList.autoLoadData();
            return;
        }
        // Removed only when it is consumed with data, so no later subscriber receives the same
        // first page.
        EventBus.getDefault().removeStickyEvent(event);
        isDataInit = true;
        pageListDataModel.getListPageInfo().setRequesting(true);
        // The request flag is set as if a request were running; then the event's list and total
        // are added with true, as on a refresh.
        pageListDataModel.addRequestResult(event.digestList, event.total, true);
        mAdapter.setDataList(pageListDataModel.getDataList());
        mAdapter.notifyDataSetChanged();
        // Tells the list view whether the list is empty and whether more pages remain, ending its
        // loading state.
        wikiArticleLvList.loadMoreFinish(pageListDataModel.isEmpty(), pageListDataModel.hasMore());
    }

    /**
     * Tab index from the arguments, -1 when absent; init events are matched against it.
     */
    private int position = -1;

    @Override
    public void loadData(int page, int pageSize, boolean isRefresh) {
        // Set before the request, so a late init event cannot replace rows from this load.
        isDataInit = true;
        // Each call builds its own listener carrying isRefresh, so the reply knows whether to
        // clear old rows.
        WikiRequestManager.getWikiArticleList(mParent, wikiBoardId, wikiModuleId, wikiArticleClassifyId, page, pageSize,
                new WikiArticleListFragmentClosure3(this, isRefresh));
    }

}
