/*
 * Full-screen popup that lists search results grouped by module, in a PinnedHeaderListView with
 * header pinning turned off. The adapter is created on the first updateDatas and reused after
 * that. A click on a section header or an article row is looked up in that adapter and forwarded
 * to the listener given to setListener. With no listener set, clicks do nothing.
 */
package com.wellebex.wiki.v1.dialog;

import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.netbus.v1.response.wiki.WikiSearchPageArticleRes;
import com.wellebex.ui.pinnedheaderlistview.PinnedHeaderListView;
import com.wellebex.wiki.v1.adapter.WikiSearchResultAdapter;

import java.util.List;

public class WikiSearchResultPopupWindow extends PopupWindow {

    /** 上下文 */
    private Context context;
    /** 搜索结果点击监听器 */
    private WikiSearchResultAdapter.OnWikiSearchResultClickListener mListener;
    /** Adapter */
    private WikiSearchResultAdapter mAdapter;
    
    /** 搜索结果列表 */
    private PinnedHeaderListView wikiSearchPhLvResult;

    static {
        fixHelper.fixfunc(new int[]{499, 500});
    }

    /**
     * Static accessors the anonymous click listener uses to read this window's adapter, listener
     * and context.
     */
    static WikiSearchResultAdapter access$000(WikiSearchResultPopupWindow window) {
        return window.mAdapter;
    }

    static WikiSearchResultAdapter.OnWikiSearchResultClickListener access$100(WikiSearchResultPopupWindow window) {
        return window.mListener;
    }

    static Context access$200(WikiSearchResultPopupWindow window) {
        return window.context;
    }

    public WikiSearchResultPopupWindow(Context context) {
        super(context);
        this.context = context;
        
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's own layout params are not applied; the
        // popup's size comes from setWidth and setHeight.
        View layoutView = inflater.inflate(R.layout.wellebex_popup_wiki_search_result_v1, null);

        // 搜索结果列表
        this.wikiSearchPhLvResult = (PinnedHeaderListView) layoutView.findViewById(R.id.wikiSearchPhLvResult);
        // Headers scroll with the list instead of sticking to the top.
        this.wikiSearchPhLvResult.setPinHeaders(false);
        this.wikiSearchPhLvResult.setOnItemClickListener(new PinnedHeaderListView.OnItemClickListener() {

			static {
				fixHelper.fixfunc(new int[]{2497, 2498});
			}
			
			@Override
			public void onSectionClick(AdapterView<?> adapterView, View view,
					int section, long moduleId) {
				// 查看该模块的更多结果
				WikiSearchPageArticleRes res = WikiSearchResultPopupWindow.access$000(WikiSearchResultPopupWindow.this).getSection(section);
				// The module id is read from the section's data rather than the click argument. A
				// header whose module id is null is not reported.
				if (WikiSearchResultPopupWindow.access$100(WikiSearchResultPopupWindow.this) != null && res.getModuleId() != null) {
					WikiSearchResultPopupWindow.access$100(WikiSearchResultPopupWindow.this).onSectionClick(res.getModuleId().longValue(), res.getModuleName());
				}
			}
			
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int section, int position, long boardId) {
				// 打开文章
				WikiArticleDigestRes article = WikiSearchResultPopupWindow.access$000(WikiSearchResultPopupWindow.this).getItem_2(section, position);
				if (WikiSearchResultPopupWindow.access$100(WikiSearchResultPopupWindow.this) != null) {
					// A missing board id is sent as 0.
					WikiSearchResultPopupWindow.access$100(WikiSearchResultPopupWindow.this).onItemClick(
							article.getBoardId() == null ? 0 : article.getBoardId().longValue(), article.getArticleId().longValue(), article.getTitle());
				}
			}
		});
        setContentView(layoutView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes key input. Outside taps dismiss it, with the background
        // drawable set below.
        setFocusable(true);
        setOutsideTouchable(true);// 点击外部可以退出
        setAnimationStyle(R.style.WellebexStyleSlidePopupWindow);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        
    }
    
    /** 数据更新 */
    public void updateDatas(List<WikiSearchPageArticleRes> datas) {
        // The adapter is created and attached only once; later calls only swap its data.
        if (mAdapter == null) {
            mAdapter = new WikiSearchResultAdapter(context);
            wikiSearchPhLvResult.setAdapter(mAdapter);
        }
        // A null list empties the results, as the adapter clears before copying.
        mAdapter.updateDatas(datas);
    }
    
    /** 设置监听器 */
    public void setListener(WikiSearchResultAdapter.OnWikiSearchResultClickListener listener) {
        // The listener is read at click time, so it can be set before or after data arrives.
        this.mListener = listener;
    }


}
