/*
 * Runs a two-level symptom self-check. A body part id opens a list fragment, picking an entry
 * opens a nested list for that entry, and picking at the second level starts a result screen. The
 * level index, the per-level titles and the fragment back stack change together through
 * setSelectedFragment, and they are saved and restored through the instance-state bundle. Back
 * navigation through finish removes one level before it closes the activity.
 */
package com.wellebex.iguide.v1.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.iguide.v1.fragment.SicknessListFragment;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.iguide.v1.listener.ISicknessSelectListener;

public class SelfCheckActivity extends WellebexBaseActivity implements ISicknessSelectListener {
    @InjectView
    private Toolbar wellebexToolBar;
    private FragmentManager fragmentManager;
    /**
     * Zero-based depth of the list on screen; the keys of titleMap match it.
     */
    private int currentPostion = 0;
    private long bodypartId;
    private String sicknessFragmentClass;
    private String title;
        private SparseArray<String> titleMap = new SparseArray<>();
    /**
     * Deepest index at which a pick still opens another list, so a pick at index 1 opens the
     * result screen instead.
     */
    private static final int ALL_COUNT=1;
    /**
     * Stays -1 when no sex value is restored, and each fragment gets it as "sex".
     */
    private int mSex=-1;

    static {
        fixHelper.fixfunc(new int[]{1992, 1993, 1994, 1995, 1996, 1997, 1998, 1999});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_iguide_selfcheck_v1;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        // The screen opens only for a positive bodypartId. If it fails, finish() here still closes
        // the activity, because fragmentManager has not been assigned yet.
        if (!getInitData()) {
            finish();
            return;
        }
        titleMap.put(0, title);
        setTitle(titleMap.get(currentPostion));
        fragmentManager = getSupportFragmentManager();
        // After recreation the restored fragment is already in the container, so a new one is
        // added only when the container is empty.
        if (fragmentManager.findFragmentById(R.id.iguideSelfCheckContainer) == null) {
            setSelectedFragment(0, bodypartId);
        }
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        if (savedInstanceState != null) {
            bodypartId = savedInstanceState.getLong("bodypartId");
            title = savedInstanceState.getString("title");
            mSex = savedInstanceState.getInt("sex", -1);
            currentPostion = savedInstanceState.getInt("currentPostion", 0);
            String[] titles = savedInstanceState.getStringArray("titles");
            if (titles != null) {
                for (int i = 0; i < titles.length; i++) {
                    titleMap.put(i, titles[i]);
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("bodypartId", bodypartId);
        outState.putString("title", title);
        outState.putInt("sex", mSex);
        outState.putInt("currentPostion", currentPostion);
        // Saves the titles of every level up to the current one; for example, currentPostion 1
        // stores indexes 0 and 1, and initBundle reads them back by index.
        String[] titles = new String[currentPostion + 1];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = titleMap.get(i);
        }
        outState.putStringArray("titles", titles);
    }

    private boolean getInitData() {
        sicknessFragmentClass = SicknessListFragment.class.getName();
        return bodypartId > 0;
    }

    @Override
    public void finish() {
        // 有上一级症状时退回上一级
        if (currentPostion > 0 && fragmentManager != null) {
            // Goes back one level instead of closing.
            setSelectedFragment(-1, 0);
        } else {
            super.finish();
        }
    }

    /**
     * 移动fragment
     *
     * @param move  移动标记
     * @param subId 移动的id
     */
    public void setSelectedFragment(int move, long subId) {
        // Any negative move steps back exactly one level and pops one back-stack entry, whatever
        // its size.
        if (move < 0) {
            currentPostion--;
            fragmentManager.popBackStack();
            setTitle(titleMap.get(currentPostion));
            return;
        }
        currentPostion += move;
        Bundle args = new Bundle();
        args.putLong("bodypartId", subId);
        args.putInt("position", currentPostion);
        args.putInt("sex", mSex);
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(R.id.iguideSelfCheckContainer, Fragment.instantiate(this, sicknessFragmentClass, args));
        // Move 0 replaces the root list without a back-stack entry, so popping never goes below
        // level 0.
        if (move > 0) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
        setTitle(titleMap.get(currentPostion));
    }
    /**
     * 接收到选择症状回调
     *
     * @param positionId
     * @param sicknessName
     * @param subjectType
     */
    @Override
    public void selectSickness(long positionId, String sicknessName, long subjectType) {
        // At level 0 the picked name becomes the title of level 1 before that level opens. At
        // level 1 the result screen gets the id as "sympId" and subjectType as the text
        // "interfaceNo".
        if (currentPostion < ALL_COUNT) {
            // 细分症状
            titleMap.put(currentPostion + 1, sicknessName);
            setSelectedFragment(1, positionId);
        } else {
            // 最后一级：推荐科室
            startActivity(new Intent(this, CheckResultActivity.class).putExtra("sympId", positionId)
                    .putExtra("interfaceNo", String.valueOf(subjectType)));
        }
    }
}
