package com.wellebex.wiki.v1.adapter;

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
	private List<WikiSearchPageArticleRes> searchResultList;

	static {
		fixHelper.fixfunc(new int[]{8712, 8713, 8714, 8715, 8716, 8717, 8718, 8719, 8720});
	}

	public WikiSearchResultAdapter(Context context) {
		this.searchResultList = new ArrayList<WikiSearchPageArticleRes>();
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/** 更新数据 */
    public native void updateDatas(List<WikiSearchPageArticleRes> newDatas);

    public native WikiSearchPageArticleRes getSection(int section);

    @Override
    public native int getSectionCount();

    @Override
    public native View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    @Override
    public native int getCountForSection(int section);

    public native WikiArticleDigestRes getItem_2(int section, int position);

    @Override
    public native Object getItem(int section, int position);

    @Override
    public native long getItemId(int section, int position);

    @Override
    public native View getItemView(int section, int position, View convertView, ViewGroup parent);
    
    
	public interface OnWikiSearchResultClickListener{
    	public void onSectionClick(long moduleId, String moduleName);
    	
    	public void onItemClick(long boardId, long articleId, String articleTitle);
    }
	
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
