package com.wellebex.wiki.v1.activity;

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
        public native void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        @Override
        public native void onPageSelected(int position);

        @Override
        public native void onPageScrollStateChanged(int state);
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
    protected native void initLayout();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    protected native void initBundle(Bundle bundle);

    @Override
    protected native int getLayoutId();

    private native boolean getInitData();

    /**
     * 获取摘要信息，列表
     */
    private native void getWikiArticleList();

    class WikiArticleListAdapter extends FragmentPagerAdapter {

        static {
            fixHelper.fixfunc(new int[]{987, 988, 989, 990, 991, 992, 993});
        }

        public WikiArticleListAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public native int getCount();

        @Override
        public native Object instantiateItem(ViewGroup container, int position);

        @Override
        public native void destroyItem(ViewGroup container, int position, Object object);

        @Override
        public native Fragment getItem(int position);

        @Override
        public native CharSequence getPageTitle(int position);

        @Override
        public native boolean isViewFromObject(View view, Object arg1);

        private native WellebexBaseFragment getFragment();
    }

    private native void initWikiArticleList();


}
