package com.wellebex.main.v1.listener;

import android.view.View;

import com.ali.fixHelper;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.main.v1.entity.db.NaviItemDB;

import java.util.ArrayList;

/**
 * 描述：主页导航项监听事件
 */
public class NaviItemOnClickListener extends OnClickEffectiveListener {

    private WellebexBaseActivity context;
    private String appCode;
    private String linkType;
    private String link;
    private String title;
    private ArrayList<NaviItemDB> extraNaviItems = null;

    // 注册本类本地方法的热修复实现
    static {
        fixHelper.fixfunc(new int[]{2687, 1});
    }

    public NaviItemOnClickListener(WellebexBaseActivity context, String appCode, String linkType, String link, String title, ArrayList<NaviItemDB> extraNaviItems){
        this.context = context;
        this.appCode = appCode;
        this.linkType = linkType;
        this.link = link;
        this.title = title;
        this.extraNaviItems = extraNaviItems;
    }

    public NaviItemOnClickListener(WellebexBaseActivity context){
        this(context, null, null, null, null);
    }

    public NaviItemOnClickListener(WellebexBaseActivity context, String appCode, String linkType, String link, String title){
        this(context, appCode, linkType, link, title, null);
    }

    @Override
    public native void onClickEffective(View v);
}
