/*
 * Decides where a navigation cell leads when clicked and starts that screen, checking three cases
 * in order. A cell whose title is "更多" and that carries the item list opens ModuleMoreActivity. An
 * item whose action needs login, when no login info exists, opens the login screen, with the
 * target class as forwardAction if that class exists. Otherwise the action configured for the
 * item, chosen by login state, is started. The target class name is first checked with
 * Class.forName, and a class that cannot be found shows a not-open toast instead.
 */
package com.wellebex.main.v1.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.wellebex.abs.param.BaseJSONObject;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.core.util.AppInfoUtils;
import com.wellebex.main.R;
import com.wellebex.main.v1.config.NaviActionConfig;
import com.wellebex.main.v1.contants.MainContants;
import com.wellebex.main.v1.entity.db.NaviItemDB;
import com.wellebex.main.v1.util.ConstantUtils;
import com.wellebex.menu.v1.contants.MenuContants;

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

    /**
     * Both shorter constructors leave extraNaviItems null, so these listeners never take the more
     * branch.
     */
    public NaviItemOnClickListener(WellebexBaseActivity context){
        this(context, null, null, null, null);
    }

    public NaviItemOnClickListener(WellebexBaseActivity context, String appCode, String linkType, String link, String title){
        this(context, appCode, linkType, link, title, null);
    }

    @Override
    public void onClickEffective(View v) {
        NaviActionConfig config = NaviActionConfig.getInstance();
        boolean isLogined = AppInfoUtils.isExistLoginInfo();
        // 网页导航项(linkType 2)：按"web"配置的网页界面打开link
        boolean isWeb = "2".equals(linkType);
        // Web items are looked up under the shared "web" action, so their login rule and screen
        // come from that entry, not from appCode.
        String actionId = isWeb ? "web" : appCode;
        Intent intent = new Intent();
        if (extraNaviItems != null && "更多".equals(title)) {// 更多：其余导航项在更多模块界面中显示
            intent.setClassName(context, "com.wellebex.main.v1.activity.ModuleMoreActivity")
                    .putExtra(ConstantUtils.MODULE_MORE_SAVE, title).putParcelableArrayListExtra(ConstantUtils.MODULE_NAVI_SAVE, extraNaviItems);
        } else if (config.isNaviNeedPower(actionId) && !isLogined) {// 需要登录: 登录后打开本项的界面(本应用有时)
            BaseJSONObject para = new BaseJSONObject();
            try {
                // The logged-in action is requested because the target opens after login. If the
                // name is null or no such class exists, the exception is caught and forwardAction
                // is left out.
                para.put("forwardAction", Class.forName(config.getNaviAction(actionId, true)).getName());
            } catch (Exception e) {
                // 本应用没有的界面: 登录后留在原处
            }
            context.openLoginActivity(para);
            return;
        } else {
            String action = config.getNaviAction(actionId, isLogined);
            // A null action becomes an empty class name. The Class.forName check below rejects it
            // and shows the toast.
            intent.setClassName(context, action == null ? "" : action).putExtra(MainContants.BUNDLE_DATA_MODULE_TITLE, title);
            if (isWeb) {
                intent.putExtra(MenuContants.BUNDLE_DATA_MENU_STATEMENT_TITLE, title).putExtra(MenuContants.BUNDLE_DATA_MENU_STATEMENT_URL, link);
            }
        }
        try {// 本应用没有的界面：提示暂未开放
            // Both setClassName calls set the component, so getComponent() is non-null on every
            // path that reaches here.
            Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            Toast.makeText(context, R.string.navi_not_open, Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }
}
