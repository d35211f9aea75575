/*
 * Binds a WikiMoudleDetailRes to a list row that shows only its name, in fake bold. createView
 * inflates the row and caches the text view that showData later writes.
 */
package com.wellebex.wiki.v1.viewholder;

import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.wiki.WikiMoudleDetailRes;

/**
 * 模块列表 ListView ViewHolder
 */
public class WikiMoudleListViewHolder extends ViewHolderBase {

	private TextView wikiModuleTvName;

	public WikiMoudleListViewHolder() {

	}

	@Override
	public View createView(LayoutInflater layoutInflater) {
		View convertView = layoutInflater.inflate(R.layout.wellebex_wiki_list_module_item, null);
		wikiModuleTvName = (TextView) convertView.findViewById(R.id.wikiModuleTvName);
		TextPaint tp = wikiModuleTvName.getPaint();
		tp.setFakeBoldText(true);
		return convertView;
	}

	@Override
	public void showData(int position, Object obj, View convertView) {
		showData(position, (WikiMoudleDetailRes) obj, convertView);
	}

	public void showData(int position, WikiMoudleDetailRes data, View convertView) {
		if (!TextUtils.isEmpty(data.getName())) {
			// Wraps the name in brackets after a leading space, so "Basics" shows as " [Basics]".
			// A null or empty name shows nothing, with no brackets.
			wikiModuleTvName.setText(" [" + data.getName() + "]");
		} else {
			wikiModuleTvName.setText("");
		}
	}

}
