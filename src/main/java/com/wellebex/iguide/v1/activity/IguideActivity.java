package com.wellebex.iguide.v1.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.iguide.v1.listener.IBodyPartSelectListener;
import com.wellebex.ui.jazzyviewpager.JazzyViewPager;
import com.wellebex.ui.tabstrip.PagerSlidingTabStrip;

public class IguideActivity extends WellebexBaseActivity implements IBodyPartSelectListener {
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
    protected native int getLayoutId();
    @Override
    protected native void initLayout();
    private native boolean initTabDatas();
    private native void initViewPager();

    class IguideFragmentAdapter extends FragmentPagerAdapter {
        static {
            fixHelper.fixfunc(new int[]{1016, 1017, 1018, 1019, 1020, 1021});
        }

        public IguideFragmentAdapter(FragmentManager fm){
            super(fm);
        }
        @Override
        public native Fragment getItem(int position);
        @Override
        public native Object instantiateItem(ViewGroup container, int position);
        @Override
        public native void destroyItem(ViewGroup container, int position, Object object);
        @Override
        public native int getCount();
        @Override
        public native CharSequence getPageTitle(int position);
        @Override
        public native boolean isViewFromObject(View view, Object object);
    }

    private native Fragment getFragment(String fragmentName);

    /**
     * 接收到选取身体部分的回调
     * @param parentId
     * @param bodyPart
     * @param subjectType
     */
    @Override
    public native void selectBodyPart(long parentId, String bodyPart, int subjectType);
}
