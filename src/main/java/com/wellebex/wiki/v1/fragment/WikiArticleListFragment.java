package com.wellebex.wiki.v1.fragment;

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
    protected native int getLayoutId();

    private native boolean getInitData();

    @Override
    protected native void initLayout();

    @Override
    public native void onDestroy();

    public native void onEventMainThread(WikiArticleListInitEvent event);

    private int position = -1;

    @Override
    public native void loadData(int page, int pageSize, boolean isRefresh);

}
