/*
 * Binds a WikiArticleDigestRes to a one-line row that shows only its title. createView caches the
 * title view and must run before showData uses it.
 */
package com.wellebex.wiki.v1.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.wiki.WikiArticleDigestRes;

public class WikiResultListViewHolder extends ViewHolderBase {

	private TextView wikiArticleTvName;

	public WikiResultListViewHolder() {

	}

	@Override
	public View createView(LayoutInflater layoutInflater) {
		View convertView = layoutInflater.inflate(R.layout.wellebex_wiki_list_result_item, null);
		wikiArticleTvName = (TextView) convertView.findViewById(R.id.wikiArticleTvName);

		return convertView;
	}

	@Override
	public void showData(int position, Object obj, View convertView) {
		// Casts the generic item, so any other type throws ClassCastException.
		showData(position, (WikiArticleDigestRes) obj, convertView);
	}

	public void showData(int position, WikiArticleDigestRes data, View convertView) {
		// A null or empty title becomes an empty string, so each call replaces the previous text.
		if (!TextUtils.isEmpty(data.getTitle())) {
			wikiArticleTvName.setText(data.getTitle());
		} else {
			wikiArticleTvName.setText("");
		}
	}
}
