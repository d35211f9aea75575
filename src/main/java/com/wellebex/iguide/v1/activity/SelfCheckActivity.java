package com.wellebex.iguide.v1.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.iguide.v1.listener.ISicknessSelectListener;

public class SelfCheckActivity extends WellebexBaseActivity implements ISicknessSelectListener {
    @InjectView
    private Toolbar wellebexToolBar;
    private FragmentManager fragmentManager;
    private int currentPostion = 0;
    private long bodypartId;
    private String sicknessFragmentClass;
    private String title;
        private SparseArray<String> titleMap = new SparseArray<>();
    private static final int ALL_COUNT=1;
    private int mSex=-1;

    static {
        fixHelper.fixfunc(new int[]{1992, 1993, 1994, 1995, 1996, 1997, 1998, 1999});
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    private native boolean getInitData();

    @Override
    public native void finish();

    /**
     * 移动fragment
     *
     * @param move  移动标记
     * @param subId 移动的id
     */
    public native void setSelectedFragment(int move, long subId);
    /**
     * 接收到选择症状回调
     *
     * @param positionId
     * @param sicknessName
     * @param subjectType
     */
    @Override
    public native void selectSickness(long positionId, String sicknessName, long subjectType);
}
