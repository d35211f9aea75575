/*
 * Home screen of the pregnancy module that shows a fixed grid of four options and also asks the
 * server whether a due date has been set. initLayout installs the toolbar and fires the due-date
 * query. It then fills the grid locally through getGravidaMainList and doSuccessEvent, so the grid
 * does not wait on the network. The static access$ methods let the listener classes in this
 * package end the progress indicator, rebuild the grid, show the failure view and repeat either
 * request.
 */
package com.wellebex.gravida.v1.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;

import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.core.adapter.CommonAdapter;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.gravida.R;
import com.wellebex.netbus.v1.manager.NetBus;
import com.wellebex.netbus.v1.response.gravida.GravidaHomeRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 孕期健康管理主页活动
 */
public class GravidaMainActivity extends WellebexBaseActivity {
    //菜单
    @InjectView
    private GridView gravidaMainGvContainer;

    @InjectView
    private Toolbar wellebexToolBar;

    static void access$000(GravidaMainActivity activity) {
        activity.endProgress();
    }

    static void access$100(GravidaMainActivity activity, List data) {
        activity.doSuccessEvent(data);
    }

    static void access$200(GravidaMainActivity activity) {
        activity.endProgress();
    }

    static void access$300(GravidaMainActivity activity) {
        activity.getGravidaMainList();
    }

    /**
     * Exposes the inherited FAIL_VIEW status so a listener can pass it to access$500.
     */
    static int access$400() {
        return FAIL_VIEW;
    }

    static View access$500(GravidaMainActivity activity, int status) {
        return activity.setViewByStatus(status);
    }

    static void access$600(GravidaMainActivity activity) {
        activity.getIsSetEDD();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gravida_main_activity;
    }

    @Override
    protected void initLayout() {
        setSupportActionBar(wellebexToolBar);
        setMToolbar(wellebexToolBar);

        /**
         * 检查是否已设置预产期
         */
        getIsSetEDD();
        // 获取孕期管理选项
        getGravidaMainList();
    }

    private void getGravidaMainList() {
        // The list order is the click mapping: GravidaMainActivityClosure3 acts on positions 0 to
        // 3, so inserting an entry shifts which screen each tile opens.
        List<GravidaHomeRes> strings = new ArrayList<>();
        strings.add(new GravidaHomeRes("", R.mipmap.gf_main_jc, "产检项目"));
        strings.add(new GravidaHomeRes("", R.mipmap.gf_main_yys, "推荐医院"));
        strings.add(new GravidaHomeRes("/single/weigher/v1/Weigher/WeightRecordPage", R.mipmap.gf_main_tz, "体重监测"));
        strings.add(new GravidaHomeRes("", R.mipmap.gf_main_sy, "准备孕育"));

        doSuccessEvent(strings);
    }

    /**
     * 展示孕期管理选项
     *
     * @param data
     */
    private void doSuccessEvent(List<GravidaHomeRes> data) {
        // A new adapter and click listener are built on every call, so calling this again, as
        // access$100 and access$300 do, replaces the grid contents.
        ViewHolderCreator<GravidaHomeRes> creator = new GravidaMainActivityClosure2(this);

        // 初始化Adapter
        CommonAdapter<GravidaHomeRes> commentAdapter = new CommonAdapter<GravidaHomeRes>(data, creator, R.layout.gravida_main_list_item);
        // 绑定Adapter
        gravidaMainGvContainer.setAdapter(commentAdapter);

        // 设置“条目”点击事件
        gravidaMainGvContainer.setOnItemClickListener(new GravidaMainActivityClosure3(this));

    }


    /**
     * 获取用户是否设置预产期
     */
    private void getIsSetEDD() {
        NetBus.getInstance().querySetGravida(new GravidaMainActivityClosure4(this));
    }

}
