/*
 * Shows the signed-in user's articles as a paged list with pull-to-refresh, and opens an article's
 * detail screen when one is tapped. initListView creates a PagedListDataModel whose handler is
 * this activity, so the list view calls loadData. loadData sends a request, and its
 * MyWikiListLoadListener writes the results back into the same model and adapter through the
 * static accessors. Login events and FavArticleUpdateEvent only set shouldRefresh; onResume reads
 * and clears it, so a reload happens only when the screen is visible and login info exists. The
 * registrations made in initLayout are undone in onDestroy.
 */
package com.wellebex.wiki.v1.activity;

import com.wellebex.R;
import com.wellebex.core.util.AppInfoUtils;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.netbus.v1.request.WikiRequestManager;
import de.greenrobot.event.EventBus;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticleListRes;
import com.wellebex.wiki.v1.event.FavArticleUpdateEvent;
import com.wellebex.wiki.v1.viewholder.MyWikiListViewHolder;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import android.widget.Toast;
import java.util.ArrayList;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticlePageListRes;
import java.util.List;

/**
 * @explain:我的文章Activity
 */
public class MyWikiListActivity extends WellebexBaseActivity implements IUserStatusListener,
        PagedListDataModel.PagedListDataHandler {
    static {
        fixHelper.fixfunc(new int[]{1429, 1430, 1431, 1432, 1433, 1434, 1435, 1436, 1437});
    }

    @InjectView
    private Toolbar wellebexToolBar;

    @InjectView
    private RefreshAndMoreListView myWikiLvList;

    private PagedListViewDataAdapter<WikiMyArticleListRes> mAdapter;

    private PagedListDataModel<WikiMyArticleListRes> pageListDataModel;

    /**
     * Starts true so the first onResume after creation loads the list. Each load in onResume
     * clears it until a login or a follow change sets it again.
     */
    private boolean shouldRefresh = true;

    // 供回调类访问私有成员
    static PagedListDataModel access$000(MyWikiListActivity activity) {
        // Returns the model whose data list the adapter shows and the load listener clears and
        // refills.
        return activity.pageListDataModel;
    }

    static PagedListViewDataAdapter access$100(MyWikiListActivity activity) {
        return activity.mAdapter;
    }

    static RefreshAndMoreListView access$200(MyWikiListActivity activity) {
        return activity.myWikiLvList;
    }
    @Override
    public void onUserLogin() {
        // Only marks the list as stale. The request waits for onResume, so it runs when the screen
        // is in view.
        shouldRefresh = true;
    }
    @Override
    public void onUserLogout() {
        // The list belongs to the logged-in user, so a logout closes the screen instead of leaving
        // the old entries on show.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_wiki_my_list_v1;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.wellebex_wiki_menu_mine);
        // Both registrations must be undone in onDestroy. Otherwise EventBus keeps a reference to
        // this activity after it is finished.
        WellebexUserManager.getInstance().register(this);
        EventBus.getDefault().register(this);
        // initListView must run before any onResume, because onResume calls autoLoadData on the
        // list view set up here.
        initListView();
        // Without login info the login screen opens. onResume skips loading until login info
        // exists, and onUserLogin sets shouldRefresh so the list loads when the user comes back.
        if (!AppInfoUtils.isExistLoginInfo()) {
            // 我的关注需要登录
            openLoginActivity();
        }
    }

    /**
     * EventBus finds this method by its name and calls it on the main thread. It only marks the
     * list stale, so the next onResume reloads it.
     */
    public void onEventMainThread(FavArticleUpdateEvent event) {
        shouldRefresh = true;
    }

    private void initListView() {
        // The model owns the list that the adapter is built on and that MyWikiListLoadListener
        // clears and refills. It is also the data handler that calls loadData.
        pageListDataModel = new PagedListDataModel<WikiMyArticleListRes>(PagedListDataModel.DEFAULT_PAGE_SIZE);
        pageListDataModel.setPageListDataHandler(this);
        mAdapter = new PagedListViewDataAdapter<WikiMyArticleListRes>(pageListDataModel.getDataList(), new MyWikiViewHolderCreator(this));
        myWikiLvList.setPagedListDataModel(pageListDataModel);
        myWikiLvList.setAdapter(mAdapter);
        myWikiLvList.setOnItemClickListener(new ArticleItemClickListener(this));
    }

    @Override
    public void loadData(int pageIndex, int pageSize, final boolean isRefresh) {
        // The model calls this with the page to fetch. isRefresh is passed to the listener, so a
        // refresh replaces the rows while a later page adds to them.
        WikiRequestManager.getMyWikiList(this, pageIndex, pageSize, new MyWikiListLoadListener(this, isRefresh));
    }

    @Override
    public void onResume() {
        super.onResume();
        // 登录后或关注有变化时重新加载
        if (shouldRefresh && AppInfoUtils.isExistLoginInfo()) {
            // Cleared before the load starts, so more onResume calls do not request again until a
            // new login or follow event.
            shouldRefresh = false;
            myWikiLvList.autoLoadData();
        }
    }
    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 数据显示视图的Holder生成类
     */
    static class MyWikiViewHolderCreator implements ViewHolderCreator<WikiMyArticleListRes> {
        static {
            fixHelper.fixfunc(new int[]{9623, 1});
        }

        final MyWikiListActivity parent;

        MyWikiViewHolderCreator(MyWikiListActivity activity) {
            this.parent = activity;
        }

        @Override
        @SuppressWarnings("unchecked")
        public ViewHolderBase<WikiMyArticleListRes> createViewHolder(int position) {
            return new MyWikiListViewHolder();
        }
    }

    /**
     * @explain:单条文章的点击监听
     */
    static class ArticleItemClickListener extends OnItemClickEffectiveListener {
        static {
            fixHelper.fixfunc(new int[]{9613, 1});
        }

        final MyWikiListActivity parent;

        ArticleItemClickListener(MyWikiListActivity activity) {
            this.parent = activity;
        }

        @Override
        public void onItemClickEffective(AdapterView<?> parent2, View view, int position, long id) {
            // 打开文章详情
            Object item = parent2.getAdapter().getItem(position);
            // Anything the adapter returns that is not an article is ignored, so the cast below
            // cannot fail.
            if (!(item instanceof WikiMyArticleListRes)) {
                return;
            }
            WikiMyArticleListRes article = (WikiMyArticleListRes) item;
            Intent intent = new Intent(parent, WikiArticleDetailActivity.class);
            // These extra keys are the same names the detail screen saves and restores in its
            // state bundle.
            intent.putExtra("articleId", article.getKnlId());
            intent.putExtra("articleName", article.getTitle());
            parent.startActivity(intent);
        }
    }

    static class MyWikiListLoadListener implements IHttpRequestListener<WikiMyArticlePageListRes> {
        static {
            fixHelper.fixfunc(new int[]{9685, 9686, 9687});
        }

        final MyWikiListActivity parent;

        final boolean isRefresh;

        MyWikiListLoadListener(MyWikiListActivity activity, boolean z) {
            this.parent = activity;
            this.isRefresh = z;
        }

        @Override
        public void onFail(String errorNO, String errorInfo) {
            PagedListDataModel<WikiMyArticleListRes> model = MyWikiListActivity.access$000(parent);
            // loadFail lets the model record the failed page. The list view is then told whether
            // the model is empty and whether more pages remain.
            model.loadFail();
            MyWikiListActivity.access$200(parent).loadMoreFinish(model.isEmpty(), model.hasMore());
            Toast.makeText(parent, errorInfo, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onSuccess(WikiMyArticlePageListRes obj, List<WikiMyArticlePageListRes> list, String resultNo) {
            PagedListDataModel<WikiMyArticleListRes> model = MyWikiListActivity.access$000(parent);
            // A null response or a null list counts as an empty page, and a null total counts as
            // 0, so the model is never given null.
            List<WikiMyArticleListRes> items = obj == null || obj.getList() == null ? new ArrayList<WikiMyArticleListRes>() : obj.getList();
            if (isRefresh) {
                // 重新查询：先清掉原来的文章
                model.getDataList().clear();
            }
            // The clear above happens first, so a refresh result replaces the old rows instead of
            // being added after them.
            model.addRequestResult(items, obj == null || obj.getTotal() == null ? 0 : obj.getTotal().intValue(), isRefresh);
            PagedListViewDataAdapter<WikiMyArticleListRes> adapter = MyWikiListActivity.access$100(parent);
            // The adapter is pointed at the model's list again and notified, so the rows match the
            // refilled data.
            adapter.setDataList(model.getDataList());
            adapter.notifyDataSetChanged();
            MyWikiListActivity.access$200(parent).loadMoreFinish(model.isEmpty(), model.hasMore());
        }
    }
}
