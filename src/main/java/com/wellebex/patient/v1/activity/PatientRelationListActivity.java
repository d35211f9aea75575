/*
 * Lets the user pick how a patient relates to the signed-in user from the fixed patient_relations
 * string array. The current choice is kept in relation, restored in initBundle and saved in
 * onSaveInstanceState. When the list is built, that choice is highlighted through clickPosition.
 * Tapping a row returns its name and position with RESULT_CODE_PATIENT_RELATION and finishes.
 */
package com.wellebex.patient.v1.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.manager.WellebexUserManager;
import com.wellebex.patient.v1.adapter.PatientRelationAdapter;
import com.wellebex.patient.v1.contants.PatientContants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @description 选择患者与登录者关系
 */
public class PatientRelationListActivity extends WellebexBaseActivity implements IUserStatusListener {
    @InjectView
    private Toolbar wellebexToolBar;
    @InjectView
    private ListView patLvRelation;
    private PatientRelationAdapter mAdapter;
    /**
     * Chosen relation name: null until it is restored from saved state or a row is tapped.
     */
    private String relation;
    /**
     * This same list object is kept for the activity's lifetime. initData refills it in place, so
     * the instance handed to PatientRelationAdapter is not replaced.
     */
    private List<String> relationList = new ArrayList<String>();

    // 方法体由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{6506, 6507, 6508, 6509, 6510, 6511, 6512, 6513});
    }

    /**
     * Bridges for reading and assigning relation from outside this class; access$002 returns the
     * value it assigned.
     */
    static String access$000(PatientRelationListActivity activity) {
        return activity.relation;
    }

    static String access$002(PatientRelationListActivity activity, String value) {
        activity.relation = value;
        return value;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wellebex_activity_patient_relation_list_v1;
    }

    @Override
    protected void initLayout() {
        setToolBar(wellebexToolBar);
        setTitle(R.string.patient_relation_title);
        initData();
        mAdapter = new PatientRelationAdapter(relationList);
        // indexOf gives -1 when relation is null or not among the entries, as on a fresh start.
        mAdapter.clickPosition(relationList.indexOf(relation));
        patLvRelation.setAdapter(mAdapter);
        patLvRelation.setOnItemClickListener(onItemClickListener);
        WellebexUserManager.getInstance().register(this);
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        // On a fresh start savedInstanceState is null, which leaves relation null.
        if (savedInstanceState != null) {
            relation = savedInstanceState.getString(PatientContants.BUNDLE_DATA_PAT_RELATION);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the choice so initBundle can restore it if the activity is recreated.
        outState.putString(PatientContants.BUNDLE_DATA_PAT_RELATION, relation);
    }

    @Override
    protected void onDestroy() {
        WellebexUserManager.getInstance().unRegister(this);
        super.onDestroy();
    }

    /**
     * 初始化数据源
     */
    private void initData() {
        relationList.clear();
        // The list is cleared first so repeated calls, such as on login, do not duplicate entries.
        relationList.addAll(Arrays.asList(getResources().getStringArray(R.array.patient_relations)));
    }

    private OnItemClickEffectiveListener onItemClickListener = new OnItemClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{1478, 1});
        }

        @Override
        public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id) {
            // 选中的关系(名称及其序号)返回
            relation = mAdapter.getItem_2(position);
            // The field is updated before finishing, so the choice is also what
            // onSaveInstanceState would store.
            mAdapter.clickPosition(position);
            Intent data = new Intent().putExtra(PatientContants.BUNDLE_DATA_PAT_RELATION, relation)
                    .putExtra(PatientContants.BUNDLE_DATA_PAT_RELATION_POSITION, position);
            // Uses this screen's own result code rather than RESULT_OK, so the caller has to check
            // for RESULT_CODE_PATIENT_RELATION.
            setResult(PatientContants.RESULT_CODE_PATIENT_RELATION, data);
            finish();
        }
    };

    @Override
    public void onUserLogin() {
        // Refills the list from resources and redraws. The highlighted position is left unchanged.
        initData();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUserLogout() {
        // 只在登录后使用：退出后关闭
        finish();
    }
}
