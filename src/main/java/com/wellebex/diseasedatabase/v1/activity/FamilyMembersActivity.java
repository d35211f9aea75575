package com.wellebex.diseasedatabase.v1.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.netbus.v1.listener.IUserStatusListener;
import com.wellebex.netbus.v1.response.diseasedatabase.FamilyRelationRes;

import java.util.List;

/**
 * 家庭成员
 */
public class FamilyMembersActivity extends WellebexBaseActivity implements IUserStatusListener {
    private native boolean getBundleData();


    @InjectView
    private ListView familyMemberLvList;


    @InjectView
    private Toolbar wellebexToolBar;
    private Long narrateId;
    private Long patId;

    static {
        fixHelper.fixfunc(new int[]{3092, 3093, 3094, 3095, 3096, 3097, 3098, 3099, 3100});
    }

    static void access$000(FamilyMembersActivity activity) {
        activity.endProgress();
    }

    static int access$100() {
        return SUCCESS_VIEW;
    }

    static Long access$1000(FamilyMembersActivity activity) {
        return activity.narrateId;
    }

    static Long access$1100(FamilyMembersActivity activity) {
        return activity.patId;
    }

    static View access$200(FamilyMembersActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$300(FamilyMembersActivity activity, List list) {
        activity.initViews(list);
    }

    static int access$400() {
        return EMPTY_VIEW;
    }

    static View access$500(FamilyMembersActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$600(FamilyMembersActivity activity) {
        activity.endProgress();
    }

    static void access$700(FamilyMembersActivity activity) {
        activity.getFamilyRelationListRes();
    }

    static int access$800() {
        return FAIL_VIEW;
    }

    static View access$900(FamilyMembersActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native void initLayout();


    /**
     * 请求家庭成员
     */
    private native void getFamilyRelationListRes();


    @Override
    public native void onUserLogin();

    @Override
    public native void onUserLogout();

    private native void initViews(List<FamilyRelationRes> familyRelationRes);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onDestroy();
}
