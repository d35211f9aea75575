package com.wellebex.patient.v1.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.patient.v1.adapter.PatientRelationAdapter;

import java.util.ArrayList;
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
    private String relation;
    private List<String> relationList = new ArrayList<String>();

    // 方法体由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{6506, 6507, 6508, 6509, 6510, 6511, 6512, 6513});
    }

    static String access$000(PatientRelationListActivity activity) {
        return activity.relation;
    }

    static String access$002(PatientRelationListActivity activity, String value) {
        activity.relation = value;
        return value;
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();

    @Override
    protected native void initBundle(Bundle savedInstanceState);

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    protected native void onDestroy();

    /**
     * 初始化数据源
     */
    private native void initData();

    private OnItemClickEffectiveListener onItemClickListener = new OnItemClickEffectiveListener() {
        static {
            fixHelper.fixfunc(new int[]{1478, 1});
        }

        @Override
        public native void onItemClickEffective(AdapterView<?> parent, View view, int position, long id);
    };

    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();
}
