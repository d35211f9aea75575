/*
 * Creates the row holders for SearchMoreActivity, reusing GlobalSearchResultAdapter's row layout
 * and binding code so paged rows look like that adapter's own rows. Each holder builds its own
 * adapter instance only to call createItemView and showItem. The view-type argument is ignored.
 */
package com.wellebex.search.v1.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.search.v1.adapter.GlobalSearchResultAdapter;

class SearchMoreActivityClosure implements ViewHolderCreator<Object>
{
    final  SearchMoreActivity outer;

    static {
        fixHelper.fixfunc(new int[]{7095, 1});
    }
    SearchMoreActivityClosure (SearchMoreActivity pOuter){
        outer=pOuter;
    }
    public ViewHolderBase<java.lang.Object> createViewHolder (int p1) {
        // 与搜索结果弹框中的结果项相同
        return new ViewHolderBase<Object>() {
            private GlobalSearchResultAdapter itemAdapter;

            @Override
            public View createView(LayoutInflater inflater) {
                itemAdapter = new GlobalSearchResultAdapter(inflater.getContext());
                // With a null parent, the row is inflated without parent layout params.
                return itemAdapter.createItemView(inflater, null);
            }

            @Override
            public void showData(int position, Object item, View view) {
                // Uses the activity's image options, not the adapter's own RGB_565 ones.
                itemAdapter.showItem(view, item, SearchMoreActivity.access$000(outer));
            }
        };
    }
}
