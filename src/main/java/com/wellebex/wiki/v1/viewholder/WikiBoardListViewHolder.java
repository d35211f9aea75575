/*
 * Binds a WikiBoardRes to a grid cell with a fixed default logo and the board name, and sizes each
 * cell to an equal share of the screen width. The column count is read once, in the constructor,
 * and showData divides by it on every call.
 */
package com.wellebex.wiki.v1.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.wiki.WikiBoardRes;

/*
 * 板块列表 ViewHolder
 */
public class WikiBoardListViewHolder extends ViewHolderBase {

	private ImageView wikiBoardIvLogo;
	private TextView wikiBoardTvName;
	private int colNum;

	public WikiBoardListViewHolder(Context context) {
		try {
			// Any failure to read the integer resource falls back to three columns.
			colNum = context.getResources().getInteger(R.integer.wellebex_wiki_column_num);
		} catch (Exception e) {
			colNum = 3;
		}
	}

	@Override
	public View createView(LayoutInflater layoutInflater) {
		View convertView = layoutInflater.inflate(R.layout.wellebex_wiki_grid_board_item, null);
		wikiBoardIvLogo = (ImageView) convertView.findViewById(R.id.wikiBoardIvLogo);
		wikiBoardTvName = (TextView) convertView.findViewById(R.id.wikiBoardTvName);
		return convertView;
	}

	@Override
	public void showData(int position, Object obj, View convertView) {
		showData(position, (WikiBoardRes) obj, convertView);
	}

	public void showData(int position, WikiBoardRes data, View convertView) {
		wikiBoardIvLogo.setImageResource(R.drawable.wiki_board_default_logo);
		if (!TextUtils.isEmpty(data.getName())) {
			wikiBoardTvName.setText(data.getName());
		} else {
			wikiBoardTvName.setText("");
		}
		// 按列数均分屏幕宽度
		if (colNum > 0) {
			// The colNum check above prevents division by zero. params is null while the view has
			// no parent, because createView inflates with a null root, so the width is set only
			// once parent params exist.
			ViewGroup.LayoutParams params = convertView.getLayoutParams();
			int vWidth = convertView.getResources().getDisplayMetrics().widthPixels;
			if (params != null && vWidth > 0) {
				// Integer division drops the remainder: 1080 px over 3 columns gives 360 each, and
				// 1000 px gives 333.
				params.width = vWidth / colNum;
			}
		}

	}
}
