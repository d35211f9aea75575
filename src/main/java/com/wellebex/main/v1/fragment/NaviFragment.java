/*
 * Builds the home navigation grid from the saved navigation items, and rebuilds it after a refresh
 * from the server. initLayout puts the first item with app code "register" in the separate large
 * register block. Items whose site is "3" go into a list that a trailing "more" cell opens. The
 * rest are laid out in rows of four, with a new row started whenever the site changes. Each grid
 * logo is cached with its item as its tag, so onRefreshEnd can recheck every logo's corner badge
 * without rebuilding the layout.
 */
package com.wellebex.main.v1.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.main.R;
import com.wellebex.main.v1.entity.db.NaviItemDB;
import com.wellebex.main.v1.listener.NaviItemOnClickListener;
import com.wellebex.main.v1.listener.NaviItemOnRefreshListener;
import com.wellebex.main.v1.util.NaviItemInfoUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 描述：主页导航页
 */
public class NaviFragment extends WellebexBaseFragment implements NaviItemOnRefreshListener {

    @InjectView
    private LinearLayout mainNaviGroup;
    @InjectView
    private LinearLayout mainRegLayout;
    @InjectView
    private ImageView mainRegLogo;
    @InjectView
    private TextView mainRegTitle;
    @InjectView
    private TextView mainRegSubTitle;
    @InjectView
    private View mainRegBtn;
    @InjectView
    private ImageView regPicIv;
    @InjectView
    private ImageView regCornerIv;

    /** 刷新监听器 */
    private NaviItemOnRefreshListener naviItemOnRefreshListener;
    /** 额外的导航项 */
    private ArrayList<NaviItemDB> extraNaviItems = null;
    /** 导航项图标Cache */
    private List<ImageView> naviItemCache = new LinkedList<ImageView>();
    /**导航项图标角标Cache*/
    private List<ImageView> naviItemCornerCache = new LinkedList<ImageView>();

    // 注册本类本地方法的热修复实现
    static {
        fixHelper.fixfunc(new int[]{9962, 9963, 9964, 9965, 9966});
    }

    /** 展示位置：在"更多"中 */
    private static final String SITE_MORE = "3";

    /** 每行导航项个数 */
    private static final int ROW_ITEM_NUM = 4;

    @Override
    protected int getLayoutId() { return R.layout.main_fragment_navi; }

    /**
     * 导航菜单(启动页保存的)：预约挂号为大图项，其余按展示位置(site)分组，每行4个；没有保存的菜单时向服务端获取
     */
    @Override
    protected void initLayout() {
        List<NaviItemDB> items = NaviItemInfoUtils.getSavedNaviItems(mParent);
        // With no saved items nothing is built here. onRefreshStart fetches the items, and its
        // callback calls initLayout again.
        if (items.isEmpty()) {
            onRefreshStart();
            return;
        }
        // Clearing the group and both caches first lets initLayout run again after a refresh
        // without duplicating rows or keeping old views in the caches.
        mainNaviGroup.removeAllViews();
        naviItemCache.clear();
        naviItemCornerCache.clear();
        // A new list is made on each build. Click listeners made in an earlier pass keep their old
        // list.
        extraNaviItems = new ArrayList<NaviItemDB>();
        // The hidden state doubles as the marker that no register item has been used yet. Only the
        // first "register" item fills the block, and any later one falls through to the grid.
        mainRegLayout.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(mParent);
        LinearLayout row = null;
        String site = null;
        for (NaviItemDB item : items) {
            if (mainRegLayout.getVisibility() == View.GONE && "register".equals(item.getAppCode())) {
                mainRegLayout.setVisibility(View.VISIBLE);
                mainRegTitle.setText(item.getTitle());
                mainRegSubTitle.setText(item.getSubTitle());
                ImageLoader.getInstance().displayImage(item.getImg(), mainRegLogo);
                mainRegBtn.setOnClickListener(new NaviItemOnClickListener(mParent, item.getAppCode(), item.getLinkType(), item.getLink(), item.getTitle()));
                continue;
            }
            if (SITE_MORE.equals(item.getSite())) { // 更多中的导航项
                extraNaviItems.add(item);
                continue;
            }
            // A new row starts when there is no row yet, the current row holds four cells, or the
            // site differs from the previous grid item. String.valueOf turns a null site into
            // "null", so items with a null site group together. Example: sites 1, 1, 2 give one
            // row of two cells and one row of one.
            if (row == null || row.getChildCount() == ROW_ITEM_NUM || !String.valueOf(item.getSite()).equals(site)) {
                site = String.valueOf(item.getSite());
                row = new LinearLayout(mParent);
                mainNaviGroup.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            // Inflating with the row as parent but not attached gives the cell the row's layout
            // parameter type. The cell is added afterwards with weight 1.
            View cell = inflater.inflate(R.layout.main_navi_item, row, false);
            ((TextView) cell.findViewById(R.id.naviTitleView)).setText(item.getTitle());
            ImageView logo = (ImageView) cell.findViewById(R.id.naviLogoView);
            ImageLoader.getInstance().displayImage(item.getImg(), logo);
            naviItemCache.add(logo);
            // The tag is set before updateCornerLogo, which receives only the view and the badge
            // cache.
            logo.setTag(item);
            updateCornerLogo(logo);
            // Every grid cell shares the same extraNaviItems list, which is still being filled at
            // this point. The listener only uses the list when its title is "更多".
            cell.setOnClickListener(new NaviItemOnClickListener(mParent, item.getAppCode(), item.getLinkType(), item.getLink(), item.getTitle(), extraNaviItems));
            row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Example: with 5 grid items, the second row has 1 cell, so the more cell joins it. With 4
        // grid items, the full row forces a new row just for more.
        if (!extraNaviItems.isEmpty()) { // 最后一项为"更多"
            if (row == null || row.getChildCount() == ROW_ITEM_NUM) {
                row = new LinearLayout(mParent);
                mainNaviGroup.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            View cell = inflater.inflate(R.layout.main_navi_item, row, false);
            ((TextView) cell.findViewById(R.id.naviTitleView)).setText(R.string.main_navi_more);
            // This listener has no app code or link. It relies on the string main_navi_more
            // equalling "更多", the title NaviItemOnClickListener checks for, to open the more
            // screen.
            cell.setOnClickListener(new NaviItemOnClickListener(mParent, null, null, null, getString(R.string.main_navi_more), extraNaviItems));
            row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Blank views with weight 1 pad the last row to four slots so its cells match the width of
        // full rows. Only the last row is padded, so a row closed early by a site change keeps
        // fewer, wider cells.
        while (row != null && row.getChildCount() < ROW_ITEM_NUM) {
            row.addView(new View(mParent), new LinearLayout.LayoutParams(0, 1, 1));
        }
    }


    /**
     * 功能：更新导航logo角标
     * @param logo
     */
    private void updateCornerLogo(ImageView logo) {
        NaviItemInfoUtils.updateCornerLogo(logo, naviItemCornerCache);
    }

    /** 刷新：从服务端重新获取导航菜单，保存后重新显示 */
    @Override
    public void onRefreshStart() {
        // The runnable handed to NaviItemInfoUtils.refreshNaviItems along with this fragment
        // rebuilds the whole grid through initLayout.
        NaviItemInfoUtils.refreshNaviItems(this, new Runnable() {
            @Override
            public void run() {
                initLayout();
            }
        });
    }


    @Override
    public void onRefreshEnd() {
        // 刷新结束：角标按当前时间重新判断
        for (ImageView logo : naviItemCache) {
            // Only grid logos are cached, so the register logo and the more cell get no badge
            // update here.
            updateCornerLogo(logo);
        }
    }

}
