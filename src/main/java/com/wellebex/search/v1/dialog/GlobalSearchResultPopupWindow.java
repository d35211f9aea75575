/*
 * A full-screen popup that lists global search results in a sectioned list and turns taps into
 * calls on IGlobalSearchResultClickListener. Each section is a GlobalSearchResultEntity held by
 * the adapter. A tapped item is dispatched by its runtime class. Any other item, or a header whose
 * group has more results, asks the listener to show more for that group's type and keyword.
 * updateDatas swaps in a new result set.
 */
package com.wellebex.search.v1.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.wellebex.R;
import com.wellebex.netbus.v1.response.main.DeptSearchRes;
import com.wellebex.netbus.v1.response.main.DocSearchRes;
import com.wellebex.netbus.v1.response.main.OffSearchRes;
import com.wellebex.search.v1.adapter.GlobalSearchResultAdapter;
import com.wellebex.search.v1.entity.GlobalSearchResultEntity;
import com.wellebex.search.v1.listener.IGlobalSearchResultClickListener;
import com.wellebex.ui.pinnedheaderlistview.PinnedHeaderListView;

import java.util.List;

/**
 * 全局搜索结果：按医生、门诊、科室分组显示，每组最后一项为"更多"
 */
public class GlobalSearchResultPopupWindow extends PopupWindow {
    private final GlobalSearchResultAdapter mAdapter;
    private final IGlobalSearchResultClickListener mListener;

    public GlobalSearchResultPopupWindow(Context context, IGlobalSearchResultClickListener listener) {
        super(context);
        mListener = listener;
        View layoutView = LayoutInflater.from(context).inflate(R.layout.search_popup_result, null);
        PinnedHeaderListView listView = (PinnedHeaderListView) layoutView.findViewById(R.id.searchLvGlobalResult);
        // Section headers scroll with the list instead of sticking to the top.
        listView.setPinHeaders(false);
        mAdapter = new GlobalSearchResultAdapter(context);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new PinnedHeaderListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id) {
                // The section is fetched first so the fallback branch has its type and keyword.
                GlobalSearchResultEntity entity = mAdapter.getSection(section);
                Object item = mAdapter.getItem(section, position);
                // Dispatch goes by the item's runtime class, not by the section. An item that is
                // none of the three result types falls through to onShowMore.
                if (item instanceof DocSearchRes) {
                    mListener.onSelectDoc((DocSearchRes) item);
                } else if (item instanceof DeptSearchRes) {
                    mListener.onSelectDept((DeptSearchRes) item);
                } else if (item instanceof OffSearchRes) {
                    mListener.onSelectOff((OffSearchRes) item);
                } else { // 更多
                    mListener.onShowMore(entity.getType(), entity.getKeyWord());
                }
            }

            @Override
            public void onSectionClick(AdapterView<?> adapterView, View view, int section, long id) {
                GlobalSearchResultEntity entity = mAdapter.getSection(section);
                // A header tap asks for more only when the group has more results; otherwise the
                // tap is ignored.
                if (entity.isHasMore()) {
                    mListener.onShowMore(entity.getType(), entity.getKeyWord());
                }
            }
        });
        setContentView(layoutView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // On older Android versions, PopupWindow needs a background drawable before outside
        // touches can dismiss it. The white drawable also paints the area behind the list.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /** 显示新的搜索结果 */
    public void updateDatas(List<GlobalSearchResultEntity> entities) {
        mAdapter.updateDatas(entities);
    }
}
