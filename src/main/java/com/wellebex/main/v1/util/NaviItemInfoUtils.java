package com.wellebex.main.v1.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.base.activity.WellebexBaseActivity;
import com.wellebex.main.R;
import com.wellebex.main.v1.entity.db.NaviItemDB;
import com.wellebex.main.v1.listener.NaviItemOnClickListener;

import java.util.ArrayList;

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
        View view = LayoutInflater.from(activity).inflate(R.layout.main_navi_more_item, group, false);
        view.findViewById(R.id.naviDivideView).setVisibility(isFirst ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.naviTitleView)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.naviSubTitleView)).setText(item.getSubTitle());
        ImageLoader.getInstance().displayImage(item.getImg(), (ImageView) view.findViewById(R.id.naviLogoView));
        view.setOnClickListener(new NaviItemOnClickListener(activity, item.getAppCode(), item.getLinkType(), item.getLink(), item.getTitle(), extraNaviItems));
        group.addView(view);
    }
}
