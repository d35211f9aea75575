/*
 * Binds one WikiMyArticleListRes to a list row that shows its title, subhead, creation time and
 * creator name. createView inflates the row, caches its views in fields and draws the title in
 * fake bold. showData then fills those fields, so createView must run on an instance before
 * showData, or the fields are still null.
 */
package com.wellebex.wiki.v1.viewholder;

import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.wiki.WikiMyArticleListRes;

/**
 * 个人知识库文章列表 ViewHolder
 */
public class MyWikiListViewHolder extends ViewHolderBase {

	private ImageView wikiArticleIvLogo;
	private TextView wikiArticleTvName;
	private TextView wikiArticleTvSummary;
	private TextView wikiArticleTvDate;
	private TextView wikiArticleTvSource;

	public MyWikiListViewHolder() {

	}

	@Override
	public View createView(LayoutInflater layoutInflater) {
		View convertView = layoutInflater.inflate(R.layout.wellebex_wiki_list_article_item, null);
		wikiArticleIvLogo = (ImageView) convertView.findViewById(R.id.wikiArticleIvLogo);
		wikiArticleTvName = (TextView) convertView.findViewById(R.id.wikiArticleTvName);
		wikiArticleTvSummary = (TextView) convertView.findViewById(R.id.wikiArticleTvSummary);
		wikiArticleTvDate = (TextView) convertView.findViewById(R.id.wikiArticleTvDate);
		wikiArticleTvSource = (TextView) convertView.findViewById(R.id.wikiArticleTvSource);

		TextPaint tpName = wikiArticleTvName.getPaint();
		tpName.setFakeBoldText(true);
		return convertView;
	}

	@Override
	public void showData(int position, Object obj, View convertView) {
		// Casts the generic item, so an object of any other type throws ClassCastException here.
		showData(position, (WikiMyArticleListRes) obj, convertView);
	}

	/**
	 * Each text falls back to an empty string when the value is null or empty, since
	 * TextUtils.isEmpty covers both. Every call therefore overwrites all four views, and none
	 * keeps text from an earlier item. A null data argument throws NullPointerException on the
	 * first getter.
	 */
	public void showData(int position, WikiMyArticleListRes data, View convertView) {
		if (!TextUtils.isEmpty(data.getTitle())) {
			wikiArticleTvName.setText(data.getTitle());
		} else {
			wikiArticleTvName.setText("");
		}
		if (!TextUtils.isEmpty(data.getCreateTime())) {
			wikiArticleTvDate.setText(data.getCreateTime());
		} else {
			wikiArticleTvDate.setText("");
		}
		if (!TextUtils.isEmpty(data.getSubhead())) {
			wikiArticleTvSummary.setText(data.getSubhead());
		} else {
			wikiArticleTvSummary.setText("");
		}
		if (!TextUtils.isEmpty(data.getCreateName())) {
			wikiArticleTvSource.setText(data.getCreateName());
		} else {
			wikiArticleTvSource.setText("");
		}
	}

}
