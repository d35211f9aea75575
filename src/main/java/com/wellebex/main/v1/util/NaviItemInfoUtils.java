/*
 * Helpers for the home navigation menu. They build one clickable row per NaviItemDB, read the
 * saved item list from SharedPreferences as JSON, refresh that list from the server, and show or
 * hide corner badges on navigation logos. refreshNaviItems writes the JSON that getSavedNaviItems
 * reads, under the same preferences file and key. It runs its callback only after the write, so
 * the callback can read back the new list.
 */
package com.wellebex.main.v1.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.main.R;
import com.wellebex.main.v1.contants.MainContants;
import com.wellebex.main.v1.entity.db.NaviItemDB;
import com.wellebex.main.v1.listener.NaviItemOnClickListener;
import com.wellebex.net.listener.IHttpRequestListener;
import com.wellebex.netbus.v1.request.MainRequestManager;
import com.wellebex.netbus.v1.response.main.NaviMenuRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：按导航项生成一行导航视图(图标、标题、副标题)
 */
public class NaviItemInfoUtils {

    /**
     * @param group          放入的容器
     * @param parentTitles   所在模块的路径(如 更多 > 模块名)
     * @param extraNaviItems 该项的"更多"导航项，没有为null
     * @param isFirst        第一项不显示顶部分隔线
     */
    public static void createNaviItem(WellebexBaseActivity activity, LinearLayout group, NaviItemDB item,
                                      String[] parentTitles, ArrayList<NaviItemDB> extraNaviItems, boolean isFirst) {
        // Inflating with attachToRoot false applies the group's layout params without adding the
        // view, which happens only at the end of the method.
        View view = LayoutInflater.from(activity).inflate(R.layout.main_navi_more_item, group, false);
        view.findViewById(R.id.naviDivideView).setVisibility(isFirst ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.naviTitleView)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.naviSubTitleView)).setText(item.getSubTitle());
        ImageLoader.getInstance().displayImage(item.getImg(), (ImageView) view.findViewById(R.id.naviLogoView));
        // The click listener gets the item's app code, link type, link and title, plus the
        // optional extra items.
        view.setOnClickListener(new NaviItemOnClickListener(activity, item.getAppCode(), item.getLinkType(), item.getLink(), item.getTitle(), extraNaviItems));
        group.addView(view);
    }

    /** 启动页或上次刷新保存的导航菜单 */
    public static List<NaviItemDB> getSavedNaviItems(Context context) {
        // When nothing is saved, the default "[]" parses to an empty list; mode 0 is MODE_PRIVATE.
        return JSON.parseArray(context.getSharedPreferences(MainContants.SHAREDPREFERENCES_XML_NAVI, 0)
                .getString(MainContants.SHAREDPREFERENCES_XML_NAVI, "[]"), NaviItemDB.class);
    }

    /** 从服务端重新获取导航菜单：有菜单时保存并在界面仍显示时调用onSaved，失败时提示 */
    public static void refreshNaviItems(final Fragment fragment, final Runnable onSaved) {
        // Captured once when the call is made and reused by both callbacks.
        final Context context = fragment.getActivity();
        MainRequestManager.getNaviMenuRes(context, new IHttpRequestListener<NaviMenuRes>() {
            @Override
            public void onSuccess(NaviMenuRes res, List<NaviMenuRes> list, String msg) {
                List<NaviItemDB> items = new ArrayList<NaviItemDB>();
                // A null list is treated as empty, and an empty result saves nothing, so an empty
                // reply keeps the previously saved menu.
                for (NaviMenuRes menu : list == null ? new ArrayList<NaviMenuRes>() : list) {
                    items.add(new NaviItemDB(menu));
                }
                // isAdded stops the write and the callback once the fragment has left its
                // activity.
                if (!items.isEmpty() && fragment.isAdded()) {
                    context.getSharedPreferences(MainContants.SHAREDPREFERENCES_XML_NAVI, 0).edit()
                            .putString(MainContants.SHAREDPREFERENCES_XML_NAVI, JSON.toJSONString(items)).commit();
                    onSaved.run();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                // The error toast is skipped when the fragment is no longer added.
                if (fragment.isAdded()) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 导航logo(tag为其导航项)的角标：动态图在生效时间内时显示，显示的角标记在cornerCache中
     */
    public static void updateCornerLogo(ImageView logo, List<ImageView> cornerCache) {
        // The corner view is looked up through the logo's parent, so both views must sit in the
        // same parent layout.
        ImageView corner = (ImageView) ((View) logo.getParent()).findViewById(R.id.navi_item_corner_logo);
        NaviItemDB item = (NaviItemDB) logo.getTag();
        // The corner is removed first and added back only when shown, so this method never leaves
        // a duplicate or a hidden corner in cornerCache.
        cornerCache.remove(corner);
        // A missing tag, or any flag value other than 1, hides the corner.
        if (item != null && item.getIsCornerLogo() == 1) {
            // The background comes from the getCornerLogo resource, and the image loaded from
            // getMinImg is drawn over it.
            corner.setBackgroundResource(item.getCornerLogo());
            ImageLoader.getInstance().displayImage(item.getMinImg(), corner);
            corner.setVisibility(View.VISIBLE);
            cornerCache.add(corner);
        } else {
            corner.setVisibility(View.GONE);
        }
    }
}
