/*
 * A ListView with a non-selectable LoadMoreCustomFooter that starts in its loading state;
 * onLoadComplete switches it to finished.
 */
package com.wellebex.ui.loadmore.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.wellebex.base.view.LoadMoreCustomFooter;

/**
 * 带加载底部视图的ListView，加载完成时调用onLoadComplete隐藏加载状态
 */
public class LoadMoreListView extends ListView {
    private final LoadMoreCustomFooter footer;

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new LoadMoreCustomFooter(context);
        addFooterView(footer, null, false);
        footer.onLoading(null);
    }

    /**
     * 加载完成
     */
    public void onLoadComplete() {
        // "Empty" means no rows besides headers and footers. "More remaining" is always reported
        // as true, and null is passed as the container.
        footer.onLoadFinish(null, getCount() <= getHeaderViewsCount() + getFooterViewsCount(), true);
    }
}
