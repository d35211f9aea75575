/*
 * Hosts the guide tabs. It loads tab titles and fragment class names from two string arrays, and
 * only if they pass a check builds a pager whose pages are created from those class names. Page
 * changes go to IguideActivityClosure. When a tab fragment reports a chosen body part through
 * IBodyPartSelectListener, this activity opens SelfCheckActivity for that part. The access methods
 * let the inner adapter reach the private arrays and the fragment factory.
 */
package com.wellebex.iguide.v1.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.iguide.v1.activity.SelfCheckActivity;
import android.content.Intent;
import android.os.Bundle;
import java.util.Arrays;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.iguide.v1.listener.IBodyPartSelectListener;
import com.wellebex.ui.jazzyviewpager.JazzyViewPager;
import com.wellebex.ui.tabstrip.PagerSlidingTabStrip;

public class IguideActivity extends WellebexBaseActivity implements IBodyPartSelectListener {
    /**
     * Parallel arrays: index n of tabTitles labels the page whose fragment class is named at index
     * n of tabFragments.
     */
    private String[] tabTitles;
    private String[] tabFragments;
    private static final int INIT_POSITION=0;

    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private JazzyViewPager iguideViewPager;
    @InjectView
    private PagerSlidingTabStrip iguideTabIndicator;

    static {
        fixHelper.fixfunc(new int[]{136, 137, 138, 139, 140, 141});
    }

    static String[] access$000(IguideActivity activity) {
        return activity.tabFragments;
    }

    static Fragment access$100(IguideActivity activity, String fragmentName) {
        return activity.getFragment(fragmentName);
    }

    static String[] access$200(IguideActivity activity) {
        return activity.tabTitles;
    }

    static JazzyViewPager access$300(IguideActivity activity) {
        return activity.iguideViewPager;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_iguide_v1;
    }
    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.iguide_title);
        // If the arrays fail the check, the pager gets no adapter and the tab strip is never bound
        // to it.
        if (initTabDatas()) {
            initViewPager();
        }
    }
    private boolean initTabDatas() {
        tabTitles = getResources().getStringArray(R.array.iguide_tab_titles);
        tabFragments = getResources().getStringArray(R.array.iguide_tab_fragments);
        // For example, two titles with two class names pass; two titles with three class names
        // fail, and so do no class names at all.
        return tabFragments.length > 0 && tabTitles.length == tabFragments.length;
    }
    private void initViewPager() {
        iguideViewPager.setAdapter(new IguideFragmentAdapter(getSupportFragmentManager()));
        iguideTabIndicator.setViewPager(iguideViewPager);
        iguideTabIndicator.setOnPageChangeListener(new IguideActivityClosure(this));
        // Selects the first page explicitly; INIT_POSITION is 0.
        iguideViewPager.setCurrentItem(INIT_POSITION);
    }

    /**
     * Pages come from the activity's arrays. getCount is the number of fragment class names, and
     * getItem builds the fragment named at that index. instantiateItem, destroyItem and
     * isViewFromObject only pass through to FragmentPagerAdapter.
     */
    class IguideFragmentAdapter extends FragmentPagerAdapter {
        static {
            fixHelper.fixfunc(new int[]{1016, 1017, 1018, 1019, 1020, 1021});
        }

        public IguideFragmentAdapter(FragmentManager fm){
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            return IguideActivity.access$100(IguideActivity.this, IguideActivity.access$000(IguideActivity.this)[position]);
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
        public int getCount() {
            return IguideActivity.access$000(IguideActivity.this).length;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return IguideActivity.access$200(IguideActivity.this)[position];
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return super.isViewFromObject(view, object);
        }
    }

    /**
     * indexOf returns the first match. If one class name is listed twice, both pages receive the
     * first index as tabPosition, and a name that is not in the array receives -1.
     */
    private Fragment getFragment(String fragmentName) {
        // 标签页的片段按类名创建，并告知它所在的位置
        Bundle args = new Bundle();
        args.putInt("tabPosition", Arrays.asList(tabFragments).indexOf(fragmentName));
        return Fragment.instantiate(this, fragmentName, args);
    }

    /**
     * 接收到选取身体部分的回调
     * @param parentId
     * @param bodyPart
     * @param subjectType
     */
    @Override
    public void selectBodyPart(long parentId, String bodyPart, int subjectType) {
        // The body part id is sent as "bodypartId", its name as the screen "title" and the subject
        // type as "sex".
        startActivity(new Intent(this, SelfCheckActivity.class).putExtra("bodypartId", parentId).putExtra("title", bodyPart)
                .putExtra("sex", subjectType));
    }
}
