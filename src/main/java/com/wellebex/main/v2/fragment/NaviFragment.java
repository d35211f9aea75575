/*
 * Builds the navigation grid from saved navigation items. initLayout reads the saved list and
 * starts a server refresh through onRefreshStart when that list is empty. Otherwise it rebuilds
 * the vertical container row by row. Each item either gets a one-column row of its own or is
 * appended to the last row with the same column count until that row is full, with one-pixel grey
 * dividers between rows and between cells. Every logo shown is kept in naviItemCache so that
 * onRefreshEnd can recheck its corner badge, and both caches are cleared on each rebuild.
 */
package com.wellebex.main.v2.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.base.annotation.InjectView;
import com.wellebex.base.fragment.WellebexBaseFragment;
import com.wellebex.main.R;
import com.wellebex.main.v1.entity.db.NaviItemDB;
import com.wellebex.main.v1.listener.NaviItemOnClickListener;
import com.wellebex.main.v1.listener.NaviItemOnRefreshListener;
import com.wellebex.main.v1.util.NaviItemInfoUtils;

import java.util.LinkedList;
import java.util.List;

public class NaviFragment extends WellebexBaseFragment implements NaviItemOnRefreshListener {

    /**
     * Column count used for site "2" items; a row built with it holds at most 3 children (2 cells
     * plus 1 divider).
     */
    private static final int THR_COL = 2;
    /**
     * Column count for every other site value; such a row holds at most 5 children (3 cells plus 2
     * dividers).
     */
    private static final int SEC_COL = 3;

    @InjectView
    private LinearLayout mainNaviContainer;
    private NaviItemOnRefreshListener naviItemOnRefreshListener;

    //里面用来装的布局的间距
    private int containerPadding;
    //间隔的宽度
    private int divideWidth;


    /**
     * Logo views of the items currently shown, each carrying its NaviItemDB as tag; filled by
     * getNaviView and walked by onRefreshEnd.
     */
    private List<ImageView> naviItemCache = new LinkedList<>();
    /**
     * Passed to NaviItemInfoUtils.updateCornerLogo on every call, and cleared together with
     * naviItemCache whenever the layout is rebuilt.
     */
    private List<ImageView> naviItemCornerCache = new LinkedList<>();

    // registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{1493, 1494, 1495, 1496, 1497, 1498, 1499, 1500, 1501, 1502, 1503});
    }


    /** 刷新：从服务端重新获取导航菜单，保存后重新显示 */
    public void onRefreshStart() {
        // The callback reruns initLayout, so the grid is rebuilt from the newly saved list.
        NaviItemInfoUtils.refreshNaviItems(this, new Runnable() {
            @Override
            public void run() {
                initLayout();
            }
        });
    }

    public void onRefreshEnd() {
        // 刷新结束：角标按当前时间重新判断
        for (ImageView logo : naviItemCache) {
            updateCornerLogo(logo);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_navi_v2;
    }

    /**
     * 导航菜单按展示位置(site)排版：1 单列(图标、标题、副标题)，2 双列，其余三列
     */
    @Override
    protected void initLayout() {
        List<NaviItemDB> items = NaviItemInfoUtils.getSavedNaviItems(mParent);
        // With nothing saved, a refresh is started and the existing views are left as they are;
        // the refresh callback then calls initLayout again.
        if (items.isEmpty()) {
            onRefreshStart();
            return;
        }
        containerPadding = getResources().getDimensionPixelSize(R.dimen.main_navi_v2_padding);
        // Dividers are one pixel thick, both horizontally and vertically.
        divideWidth = 1;
        mainNaviContainer.removeAllViews();
        // Clearing the caches together with the removed views keeps them in step, so onRefreshEnd
        // only updates logos that are still on screen.
        naviItemCache.clear();
        naviItemCornerCache.clear();
        for (NaviItemDB item : items) {
            // Site "1" items always get a row of their own; "2" and any other value, null
            // included, fill shared rows of 2 or 3 columns.
            if ("1".equals(item.getSite())) {
                addSingleColView(mainNaviContainer, item);
            } else if ("2".equals(item.getSite())) {
                addDoubleColView(mainNaviContainer, item);
            } else {
                addThirdColView(mainNaviContainer, item);
            }
        }
    }


    /**
     * Creates a grey divider: a full-width line divideWidth pixels tall when isHorizon is true,
     * otherwise a full-height line divideWidth pixels wide between cells.
     */
    private View getDivideView(boolean isHorizon) {
        View divide = new View(mParent);
        divide.setBackgroundColor(0xFFE5E5E5);
        divide.setLayoutParams(isHorizon ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, divideWidth)
                : new LinearLayout.LayoutParams(divideWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        return divide;
    }

    /**
     * 添加单列布局
     */
    private void addSingleColView(LinearLayout container, NaviItemDB naviItemDBs) {
        // A single-column item always starts a new row after a horizontal divider, and that row
        // gets containerPadding on both sides (marginRatio 1).
        container.addView(getDivideView(true));
        getContainerView(true, 1, 1).addView(getNaviView(true, naviItemDBs), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * 添加双列布局
     */
    private void addDoubleColView(LinearLayout container, NaviItemDB naviItemDBs) {
        addColView(container, naviItemDBs, THR_COL);
    }

    /**
     * 添加三列布局
     */
    private void addThirdColView(LinearLayout container, NaviItemDB naviItemDBs) {
        addColView(container, naviItemDBs, SEC_COL);
    }

    /** 放入colNum列的最后一行，该行已满时新起一行 */
    private void addColView(LinearLayout container, NaviItemDB naviItemDB, int colNum) {
        // Dividers are always added before rows, so after any add the last child is a row; a
        // divider has no tag and fails the check below before any cast.
        View last = container.getChildCount() == 0 ? null : container.getChildAt(container.getChildCount() - 1);
        LinearLayout row;
        // The last row is reused only if its tag equals colNum and it has fewer than colNum*2-1
        // children. Example with colNum 3: 1 child (one cell) or 3 children (two cells and a
        // divider) pass, while 5 means the row is full and a new one starts. Single rows carry tag
        // 1, so they never take extra cells.
        if (last != null && Integer.valueOf(colNum).equals(last.getTag()) && ((LinearLayout) last).getChildCount() < colNum * 2 - 1) {
            row = (LinearLayout) last;
            // A vertical divider separates the new cell from the previous cell in the same row.
            row.addView(getDivideView(false));
        } else {
            container.addView(getDivideView(true));
            // New multi-column rows get no side padding.
            row = getContainerView(false, colNum, 1);
        }
        // Zero width with weight 1, against the row's weightSum of colNum, gives each cell
        // 1/colNum of the width, so a partly filled last row keeps its cells the same width as
        // those in full rows.
        row.addView(getNaviView(false, naviItemDB), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    /** 新的一行(tag为列数)，加在mainNaviContainer的最后 */
    private LinearLayout getContainerView(boolean addMargin, int colNum, int marginRatio) {
        LinearLayout row = new LinearLayout(mParent);
        // The tag records the column count that addColView compares when deciding whether the row
        // can take another cell.
        row.setTag(colNum);
        row.setWeightSum(colNum);
        // Example: containerPadding 16 px with marginRatio 1 gives 16 px on the left and right;
        // addMargin false gives 0.
        int margin = addMargin ? containerPadding * marginRatio : 0;
        row.setPadding(margin, 0, margin, 0);
        // The row is always appended to mainNaviContainer, which is the same container the callers
        // add the preceding divider to.
        mainNaviContainer.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** 导航项视图：单列为横向(图标、标题、副标题)，多列为竖向(图标、标题) */
    private View getNaviView(boolean isOne, NaviItemDB naviItemDB) {
        // Single-column items use the wider layout with a subtitle; inflating with a null parent
        // leaves the size to the LayoutParams the caller passes to addView.
        View view = LayoutInflater.from(mParent).inflate(isOne ? R.layout.main_navi_more_item : R.layout.main_navi_item, null);
        ((TextView) view.findViewById(R.id.naviTitleView)).setText(naviItemDB.getTitle());
        if (isOne) {
            // The single-column layout's own divider is hidden; separation comes from the dividers
            // built in code.
            view.findViewById(R.id.naviDivideView).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.naviSubTitleView)).setText(naviItemDB.getSubTitle());
        }
        ImageView logo = (ImageView) view.findViewById(R.id.naviLogoView);
        ImageLoader.getInstance().displayImage(naviItemDB.getImg(), logo);
        // The logo carries its item as tag and is registered in naviItemCache before its corner
        // badge is first set.
        logo.setTag(naviItemDB);
        naviItemCache.add(logo);
        updateCornerLogo(logo);
        view.setOnClickListener(new NaviItemOnClickListener(mParent, naviItemDB.getAppCode(), naviItemDB.getLinkType(), naviItemDB.getLink(), naviItemDB.getTitle()));
        return view;
    }

    /**
     * Delegates to NaviItemInfoUtils, passing the shared naviItemCornerCache each time.
     */
    private void updateCornerLogo(ImageView imageView) {
        NaviItemInfoUtils.updateCornerLogo(imageView, naviItemCornerCache);
    }
}
