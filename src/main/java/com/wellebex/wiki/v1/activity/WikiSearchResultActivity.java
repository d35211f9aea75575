/*
 * Shows every search result for one keyword within one section as a paged list that loads more
 * pages on demand. The section id, keyword and title arrive through initBundle under the keys the
 * search screen puts on its Intent, and onSaveInstanceState writes them back under the same keys.
 * The activity is the PagedListDataHandler: loadData requests a page, and
 * ModuleArticleLoadListener feeds the response into the shared data model, refreshes the adapter
 * and passes the empty and has-more state to the list view. Tapping a row opens the article detail
 * screen.
 */
package com.wellebex.wiki.v1.activity;

import com.wellebex.R;
import com.wellebex.netbus.v1.request.WikiRequestManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.view.RefreshAndMoreListView;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.core.adapter.PagedListViewDataAdapter;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;
import com.wellebex.wiki.v1.viewholder.WikiResultListViewHolder;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import android.widget.Toast;
import java.util.ArrayList;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.response.wiki.WikiSearchPageArticleRes;
import java.util.List;

public class WikiSearchResultActivity extends WellebexBaseActivity implements PagedListDataModel.PagedListDataHandler {

    @InjectView
    private RefreshAndMoreListView wikiArticleLvList;
    @InjectView
    private Toolbar wellebexToolBar;

    /**
     * Section id, which must be positive for the screen to stay open.
     */
    private long mateId;
    private PagedListDataModel<WikiArticleDigestRes> pageListDataModel;
    private PagedListViewDataAdapter<WikiArticleDigestRes> mAdapter;
    private String keyWord;
    private String title;

    // Registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{3258, 3259, 3260, 3261, 3262, 3263, 3264});
    }

    /**
     * Static accessors that let the nested listeners read the model, the adapter and the list
     * view.
     */
    static PagedListDataModel access$000(WikiSearchResultActivity activity) {
        return activity.pageListDataModel;
    }

    static PagedListViewDataAdapter access$100(WikiSearchResultActivity activity) {
        return activity.mAdapter;
    }

    static RefreshAndMoreListView access$200(WikiSearchResultActivity activity) {
        return activity.wikiArticleLvList;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        // Falls back to the keyword when no title was passed; this runs before the check below, so
        // the title is set even if the screen then closes.
        setTitle(title == null ? keyWord : title);
        // Without a positive mateId and a non-empty keyWord there is nothing to query, so the
        // activity finishes without building the list.
        if (!getInitData()) {
            finish();
            return;
        }
        initListView();
        // Starts loading through the list view, which initListView has given the data model.
        wikiArticleLvList.autoLoadData();
    }

    private boolean getInitData() {
        return mateId > 0 && keyWord != null && keyWord.length() > 0;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_wiki_search_result_v1;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("mateId", mateId);
        outState.putString("keyWord", keyWord);
        outState.putString("title", title);
    }

    private void initListView() {
        // The model owns the data list that the adapter is built on, and registering this activity
        // as its handler makes loadData the source of its pages.
        pageListDataModel = new PagedListDataModel<WikiArticleDigestRes>(PagedListDataModel.DEFAULT_PAGE_SIZE);
        pageListDataModel.setPageListDataHandler(this);
        mAdapter = new PagedListViewDataAdapter<WikiArticleDigestRes>(pageListDataModel.getDataList(), new ResultViewHolderCreator(this));
        wikiArticleLvList.setPagedListDataModel(pageListDataModel);
        wikiArticleLvList.setAdapter(mAdapter);
        wikiArticleLvList.setOnItemClickListener(new ArticleItemClickListener(this));
    }

    @Override
    public void loadData(int page, int pageSize, final boolean isRefresh) {
        WikiRequestManager.searchWikiModuleArticle(this, mateId, keyWord, page, pageSize, new ModuleArticleLoadListener(this, isRefresh));
    }

    @Override
    protected void initBundle(Bundle parseBundle) {
        super.initBundle(parseBundle);
        // With no bundle the fields keep their defaults of 0 and null, which getInitData then
        // rejects.
        if (parseBundle != null) {
            mateId = parseBundle.getLong("mateId");
            keyWord = parseBundle.getString("keyWord");
            title = parseBundle.getString("title");
        }
    }

    static class ResultViewHolderCreator implements ViewHolderCreator<WikiArticleDigestRes> {
        final WikiSearchResultActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{6343, 1});
        }

        ResultViewHolderCreator(final WikiSearchResultActivity wikiSearchResultActivity) {
            this.this$0 = wikiSearchResultActivity;
        }

        @Override
        @SuppressWarnings("unchecked")
        public ViewHolderBase<WikiArticleDigestRes> createViewHolder(final int n) {
            // Every row gets the same holder type, and the view type argument is ignored.
            return new WikiResultListViewHolder();
        }
    }

    static class ArticleItemClickListener extends OnItemClickEffectiveListener {
        final WikiSearchResultActivity this$0;

        static {
            fixHelper.fixfunc(new int[]{6081, 1});
        }

        ArticleItemClickListener(final WikiSearchResultActivity wikiSearchResultActivity) {
            this.this$0 = wikiSearchResultActivity;
        }

        @Override
        public void onItemClickEffective(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
            // 打开文章详情
            Object item = adapterView.getAdapter().getItem(n);
            // Rows whose item is not an article digest, including a null item, are ignored.
            if (!(item instanceof WikiArticleDigestRes)) {
                return;
            }
            WikiArticleDigestRes article = (WikiArticleDigestRes) item;
            Intent intent = new Intent(this$0, WikiArticleDetailActivity.class);
            intent.putExtra("articleId", article.getArticleId().longValue());
            // A missing board id is sent as 0.
            intent.putExtra("wikiBoardId", article.getBoardId() == null ? 0 : article.getBoardId().longValue());
            intent.putExtra("articleName", article.getTitle());
            this$0.startActivity(intent);
        }
    }

    static class ModuleArticleLoadListener implements IHttpRequestListener<WikiSearchPageArticleRes> {
        final WikiSearchResultActivity this$0;
        final boolean val$isRefresh;

        static {
            fixHelper.fixfunc(new int[]{6063, 6064, 6065});
        }

        ModuleArticleLoadListener(final WikiSearchResultActivity wikiSearchResultActivity, final boolean isRefresh) {
            this.this$0 = wikiSearchResultActivity;
            this.val$isRefresh = isRefresh;
        }

        public void onSuccess(final WikiSearchPageArticleRes wikiSearchPageArticleRes, final List<WikiSearchPageArticleRes> list, final String s) {
            PagedListDataModel<WikiArticleDigestRes> model = WikiSearchResultActivity.access$000(this$0);
            WikiSearchPageArticleRes res = wikiSearchPageArticleRes;
            // A null response or a null article list counts as an empty page, and a missing total
            // counts as 0.
            List<WikiArticleDigestRes> items = res == null || res.getArticleList() == null ? new ArrayList<WikiArticleDigestRes>() : res.getArticleList();
            // On refresh the old rows are cleared first so that the new first page replaces them.
            if (val$isRefresh) {
                model.getDataList().clear();
            }
            model.addRequestResult(items, res == null || res.getTotal() == null ? 0 : res.getTotal().intValue(), val$isRefresh);
            PagedListViewDataAdapter<WikiArticleDigestRes> adapter = WikiSearchResultActivity.access$100(this$0);
            // The adapter is pointed at the model's list again and redrawn, then the list view
            // gets the empty and has-more state to finish the load.
            adapter.setDataList(model.getDataList());
            adapter.notifyDataSetChanged();
            WikiSearchResultActivity.access$200(this$0).loadMoreFinish(model.isEmpty(), model.hasMore());
        }

        @Override
        public void onFail(final String s, final String s2) {
            PagedListDataModel<WikiArticleDigestRes> model = WikiSearchResultActivity.access$000(this$0);
            // The model records the failure, the list view gets the current empty and has-more
            // state as it does on success, and the error text is shown.
            model.loadFail();
            WikiSearchResultActivity.access$200(this$0).loadMoreFinish(model.isEmpty(), model.hasMore());
            Toast.makeText(this$0, s2, Toast.LENGTH_SHORT).show();
        }
    }
}
