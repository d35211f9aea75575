/*
 * Feeds a sectioned list of search results. Each module is one section: its header shows the
 * module name, plus a "more" label when the module has more matches than the articles listed. Each
 * article in the module is one row showing its title. updateDatas replaces the whole backing list
 * and refreshes the view, and every section and item lookup indexes into that list. Positions are
 * therefore only valid for the data last passed in. OnWikiSearchResultClickListener is the
 * callback type the hosting popup uses to report header and row clicks.
 */
package com.wellebex.wiki.v1.adapter;

import com.wellebex.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;
import com.wellebex.netbus.v1.response.wiki.WikiSearchPageArticleRes;
import com.wellebex.ui.pinnedheaderlistview.SectionedBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class WikiSearchResultAdapter extends SectionedBaseAdapter {

	private LayoutInflater mInflater;
	/**
	 * The list object is never replaced, only its contents, so it is never null.
	 */
	private List<WikiSearchPageArticleRes> searchResultList;

	static {
		fixHelper.fixfunc(new int[]{8712, 8713, 8714, 8715, 8716, 8717, 8718, 8719, 8720});
	}

	public WikiSearchResultAdapter(Context context) {
		this.searchResultList = new ArrayList<WikiSearchPageArticleRes>();
		// The list starts empty, so getSectionCount is 0 until updateDatas is called.
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/** 更新数据 */
    public void updateDatas(List<WikiSearchPageArticleRes> newDatas) {
        // Clearing happens before the null check, so passing null empties the results.
        searchResultList.clear();
        if (newDatas != null) {
            searchResultList.addAll(newDatas);
        }
        notifyDataSetChanged();
    }

    public WikiSearchPageArticleRes getSection(int section) {
        // No bounds check: section must be below getSectionCount, or get throws
        // IndexOutOfBoundsException.
        return searchResultList.get(section);
    }

    @Override
    public int getSectionCount() {
        return searchResultList.size();
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        SectionViewHolder holder;
        // A recycled view is reused only when its tag is a section holder. An item row's view
        // passed in here is replaced by a freshly inflated header.
        if (convertView == null || !(convertView.getTag() instanceof SectionViewHolder)) {
            convertView = mInflater.inflate(R.layout.wellebex_wiki_search_result_section, parent, false);
            holder = new SectionViewHolder();
            holder.wikiSearchResultTvTitle = (TextView) convertView.findViewById(R.id.wikiSearchResultTvTitle);
            holder.wikiSearchResultTvMore = (TextView) convertView.findViewById(R.id.wikiSearchResultTvMore);
            convertView.setTag(holder);
        } else {
            holder = (SectionViewHolder) convertView.getTag();
        }
        WikiSearchPageArticleRes res = getSection(section);
        holder.wikiSearchResultTvTitle.setText(res.getModuleName());
        // 该模块结果多于列出的才显示“更多”
        int total = res.getTotal() == null ? 0 : res.getTotal().intValue();
        // A null total counts as 0. Example: total 12 with 3 listed articles shows the label;
        // total 3 or null hides it.
        holder.wikiSearchResultTvMore.setVisibility(total > getCountForSection(section) ? View.VISIBLE : View.GONE);
        return convertView;
    }

    @Override
    public int getCountForSection(int section) {
        List<WikiArticleDigestRes> list = getSection(section).getArticleList();
        // A null article list counts as zero rows rather than failing.
        return list == null ? 0 : list.size();
    }

    public WikiArticleDigestRes getItem_2(int section, int position) {
        // Typed lookup shared by getItem, getItemId, getItemView and the popup's row click; it
        // expects the section's list to hold the position.
        return getSection(section).getArticleList().get(position);
    }

    @Override
    public Object getItem(int section, int position) {
        return getItem_2(section, position);
    }

    @Override
    public long getItemId(int section, int position) {
        Long id = getItem_2(section, position).getArticleId();
        // A null article id maps to row id 0.
        return id == null ? 0 : id.longValue();
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // The same tag check as for headers keeps a header view from being reused as a row.
        if (convertView == null || !(convertView.getTag() instanceof ItemViewHolder)) {
            convertView = mInflater.inflate(R.layout.wellebex_wiki_search_result_item, parent, false);
            holder = new ItemViewHolder();
            holder.wikiSearchResultItem = (TextView) convertView.findViewById(R.id.wikiSearchResultItem);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        holder.wikiSearchResultItem.setText(getItem_2(section, position).getTitle());
        return convertView;
    }
    
    
	/**
	 * onSectionClick receives the module id and name; onItemClick receives the board id (0 when
	 * absent), the article id and the title.
	 */
	public interface OnWikiSearchResultClickListener{
    	public void onSectionClick(long moduleId, String moduleName);
    	
    	public void onItemClick(long boardId, long articleId, String articleTitle);
    }
	
	/**
	 * Holds the header's two TextViews in the view tag so recycled headers skip findViewById.
	 */
	private class SectionViewHolder {
		/**标题*/
		TextView wikiSearchResultTvTitle;
		/**更多按钮*/
		TextView wikiSearchResultTvMore;
	}
	
	private class ItemViewHolder {
		/**百科名称*/
		TextView wikiSearchResultItem;
	}

}
