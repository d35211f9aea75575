/*
 * Shows the articles of one wiki module as swipeable pages, one page and one tab per article
 * category. initLayout needs a positive board id and module id, which initBundle reads and
 * onSaveInstanceState writes back; if either is missing the screen closes, otherwise
 * getWikiArticleList shows progress and requests the first page with
 * WikiArticleListActivityClosure as its callback. On success that callback stores the category
 * list, the digest list and the total in this activity's fields, then calls initWikiArticleList to
 * build the pager adapter, bind the tab strip and post a sticky event that hands the stored
 * digests to page 0. Swiping to another page posts a WikiArticleListInitEvent carrying only that
 * page's position.
 */
package com.wellebex.wiki.v1.activity;

import com.wellebex.R;
import com.wellebex.core.adapter.PagedListDataModel;
import com.wellebex.netbus.v1.request.WikiRequestManager;
import com.wellebex.wiki.v1.event.WikiArticleListInitEvent;
import com.wellebex.wiki.v1.fragment.WikiArticleListFragment;
import de.greenrobot.event.EventBus;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.netbus.v1.response.wiki.WikiArticleClassifyRes;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;
import com.wellebex.ui.jazzyviewpager.JazzyViewPager;
import com.wellebex.ui.tabstrip.PagerSlidingTabStrip;

import java.util.List;

/**
 * 描述：知识点下的文章列表
 */
public class WikiArticleListActivity extends WellebexBaseActivity {

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private PagerSlidingTabStrip wikiArticleTabView;
    @InjectView
    private JazzyViewPager wikiArticleViewPager;

    /**
     * 共多少分类
     */
    private int total = 0;
    /**
     * 所属模块的id
     */
    private long wikiModuleId;
    /**
     * 所属模块的名称
     */
    private String wikiModuleName;
    /**
     * 所属版面的id
     */
    private long wikiBoardId;
    /**
     * 在当前模块下的所有文章分类列表
     */
    private List<WikiArticleClassifyRes> wikiArticleClassifyList;
    /**
     * 文章分类下的文章列表摘要信息
     */
    private List<WikiArticleDigestRes> wikiArticleDigestList;

    /**
     * 页码改变监听(左右滑动改变)
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        static {
            fixHelper.fixfunc(new int[]{4198, 4199, 4200});
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // 翻页动画由JazzyViewPager自己处理
        }

        // Fires when the current page changes. The null list and zero total set this event apart
        // from the sticky page-0 event, which carries the list and total already fetched with the
        // categories.
        @Override
        public void onPageSelected(int position) {
            // 切到该页：该分类未加载过则加载
            EventBus.getDefault().post(new WikiArticleListInitEvent(position, null, 0));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // 标签的选中状态由标签栏跟随
        }
    };

    // 注册热修复的本地方法
    static {
        fixHelper.fixfunc(new int[]{3427, 3428, 3429, 3430, 3431, 3432, 3433});
    }

    // 供回调类访问私有成员
    static void access$000(WikiArticleListActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return EMPTY_VIEW;
    }

    static void access$1000(WikiArticleListActivity activity) {
        activity.getWikiArticleList();
    }

    static int access$1100() {
        return FAIL_VIEW;
    }

    static View access$1200(WikiArticleListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static long access$1300(WikiArticleListActivity activity) {
        return activity.wikiBoardId;
    }

    static long access$1400(WikiArticleListActivity activity) {
        return activity.wikiModuleId;
    }

    static String access$1500(WikiArticleListActivity activity) {
        return activity.wikiModuleName;
    }

    static JazzyViewPager access$1600(WikiArticleListActivity activity) {
        return activity.wikiArticleViewPager;
    }

    static View access$200(WikiArticleListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static List access$300(WikiArticleListActivity activity) {
        return activity.wikiArticleClassifyList;
    }

    static List access$302(WikiArticleListActivity activity, List list) {
        activity.wikiArticleClassifyList = list;
        return list;
    }

    static List access$400(WikiArticleListActivity activity) {
        return activity.wikiArticleDigestList;
    }

    static List access$402(WikiArticleListActivity activity, List list) {
        activity.wikiArticleDigestList = list;
        return list;
    }

    static int access$500(WikiArticleListActivity activity) {
        return activity.total;
    }

    static int access$502(WikiArticleListActivity activity, int value) {
        activity.total = value;
        return value;
    }

    static void access$600(WikiArticleListActivity activity) {
        activity.initWikiArticleList();
    }

    static int access$700() {
        return SUCCESS_VIEW;
    }

    static View access$800(WikiArticleListActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$900(WikiArticleListActivity activity) {
        activity.endProgress();
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        // The listener is given to the tab strip here, before initWikiArticleList binds the strip
        // to the pager.
        wikiArticleTabView.setOnPageChangeListener(pageChangeListener);
        // Falls back to the generic wiki title when no module name was passed in.
        setTitle(wikiModuleName == null ? getString(R.string.wellebex_wiki_main_title) : wikiModuleName);
        // Both ids must be positive. Bundle.getLong returns 0 for a missing key, so a launch
        // without the extras that WikiModuleActivityClosure1x2 puts in closes the screen here,
        // before any request is made.
        if (!getInitData()) {
            finish();
            return;
        }
        // The pager stays empty until the response arrives; initWikiArticleList is only reached
        // from the success callback.
        getWikiArticleList();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones initBundle reads, or a recreated screen would find zero
        // ids and close itself.
        outState.putLong("wikiModuleId", wikiModuleId);
        outState.putString("wikiModuleName", wikiModuleName);
        outState.putLong("wikiBoardId", wikiBoardId);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // With a null bundle the fields keep their defaults (0 and null), so getInitData later
        // fails and the screen finishes.
        if (bundle != null) {
            wikiModuleId = bundle.getLong("wikiModuleId");
            wikiModuleName = bundle.getString("wikiModuleName");
            wikiBoardId = bundle.getLong("wikiBoardId");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_wiki_article_list_v1;
    }

    private boolean getInitData() {
        // Example: board 3 and module 0 gives false.
        return wikiModuleId > 0 && wikiBoardId > 0;
    }

    /**
     * 获取摘要信息，列表
     */
    private void getWikiArticleList() {
        // The progress shown here is ended in both callback paths, through access$000 on success
        // and access$900 on failure.
        startProgress();
        // Asks for page 1 with the shared default page size. The retry click on the fail view
        // calls this same method, so each retry sends a new request with a new callback.
        WikiRequestManager.getWikiArticleList(this, wikiBoardId, wikiModuleId, 0, 1, PagedListDataModel.DEFAULT_PAGE_SIZE,
                new WikiArticleListActivityClosure(this));
    }

    /**
     * Builds one WikiArticleListFragment per entry of the activity's wikiArticleClassifyList. The
     * adapter reads that field directly each time, so its count and titles follow whatever the
     * success callback last stored there.
     */
    class WikiArticleListAdapter extends FragmentPagerAdapter {

        static {
            fixHelper.fixfunc(new int[]{987, 988, 989, 990, 991, 992, 993});
        }

        public WikiArticleListAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // A null category list yields zero pages instead of throwing.
            return wikiArticleClassifyList == null ? 0 : wikiArticleClassifyList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            // 每个分类一个文章列表
            WellebexBaseFragment fragment = getFragment();
            // Each fragment gets the board id, the module id, its category id and its position.
            // The position is the same index that WikiArticleListInitEvent carries.
            Bundle args = new Bundle();
            args.putLong("wikiBoardId", WikiArticleListActivity.access$1300(WikiArticleListActivity.this));
            args.putLong("wikiModuleId", WikiArticleListActivity.access$1400(WikiArticleListActivity.this));
            // A category with a null id would throw NullPointerException here when the Long is
            // unboxed.
            args.putLong("wikiArticleClassifyId", wikiArticleClassifyList.get(position).getClassifyId().longValue());
            args.putInt("position", position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab label is the category name at the same index as the page.
            return wikiArticleClassifyList.get(position).getName();
        }

        @Override
        public boolean isViewFromObject(View view, Object arg1) {
            return super.isViewFromObject(view, arg1);
        }

        /**
         * A new fragment is made on every call. FragmentPagerAdapter only calls getItem when no
         * fragment exists yet for a position.
         */
        private WellebexBaseFragment getFragment() {
            return new WikiArticleListFragment();
        }

        /**
         * Gives WikiArticleListActivityWikiArticleListAdapterClosure access to the enclosing
         * activity's fields.
         */
        WikiArticleListActivity activity() {
            return WikiArticleListActivity.this;
        }
    }

    private void initWikiArticleList() {
        // Must run only after the success callback has stored the category list, because getCount
        // reads it.
        WikiArticleListAdapter adapter = new WikiArticleListAdapter(getSupportFragmentManager());
        wikiArticleViewPager.setAdapter(adapter);
        // The tab strip is bound after the pager has its adapter, so it can read the page count
        // and titles.
        wikiArticleTabView.setViewPager(wikiArticleViewPager);
        // View.post runs the runnable later on the UI thread, after the current work. Because the
        // event it sends is sticky, the page-0 fragment still receives it even if it subscribes
        // afterwards.
        wikiArticleViewPager.post(new WikiArticleListActivityWikiArticleListAdapterClosure(adapter));
    }


}
