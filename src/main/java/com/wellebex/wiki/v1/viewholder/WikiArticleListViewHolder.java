/*
 * Binds a WikiArticleDigestRes to an article row. It uses the same row layout as the personal
 * article list but fills only the title, in fake bold, and the subhead. createView caches the
 * views and must run before showData reads those fields.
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
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;

/**
 * 文章列表 ViewHolder
 */
public class WikiArticleListViewHolder extends ViewHolderBase {

	private ImageView wikiArticleIvLogo;
	private TextView wikiArticleTvName;
	private TextView wikiArticleTvSummary;

	public WikiArticleListViewHolder() {

	}

	@Override
	public View createView(LayoutInflater layoutInflater) {
		View convertView = layoutInflater.inflate(R.layout.wellebex_wiki_list_article_item, null);
		wikiArticleIvLogo = (ImageView) convertView.findViewById(R.id.wikiArticleIvLogo);
		wikiArticleTvName = (TextView) convertView.findViewById(R.id.wikiArticleTvName);
		wikiArticleTvSummary = (TextView) convertView.findViewById(R.id.wikiArticleTvSummary);
		TextPaint tpName = wikiArticleTvName.getPaint();
		tpName.setFakeBoldText(true);
		return convertView;
	}

	@Override
	public void showData(int position, Object obj, View convertView) {
		// Casts the generic item to WikiArticleDigestRes; any other item type fails here with
		// ClassCastException.
		showData(position, (WikiArticleDigestRes) obj, convertView);
	}

	/**
	 * A null or empty title or subhead becomes an empty string, so every call replaces whatever
	 * the views showed before.
	 */
	public void showData(int position, WikiArticleDigestRes data, View convertView) {
		if (!TextUtils.isEmpty(data.getTitle())) {
			wikiArticleTvName.setText(data.getTitle());
		} else {
			wikiArticleTvName.setText("");
		}
		if (!TextUtils.isEmpty(data.getSubhead())) {
			wikiArticleTvSummary.setText(data.getSubhead());
		} else {
			wikiArticleTvSummary.setText("");
		}
	}

}
