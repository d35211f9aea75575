/*
 * Shows one body region per list row: createView inflates the row layout and caches its name
 * TextView, and showData later writes the region name into that cached view. createView must
 * therefore run on the same holder before any showData call.
 */
package com.wellebex.iguide.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.iguide.R;
import com.wellebex.netbus.v1.response.iguide.BodyRegionsRes;

public class BodyPopListViewHolder extends ViewHolderBase {
    private TextView bodyNameView;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View convertView = layoutInflater.inflate(R.layout.iguide_module_body_pop_listview_item, null);
        if (convertView != null) {
            bodyNameView = (TextView) convertView.findViewById(R.id.iguide_tv_body_pop_name);
            return convertView;
        } else {
            return null;
        }
    }

    public void showData(int position, BodyRegionsRes bodyItem, View convertView) {
        if(bodyItem!=null)
        {
            bodyNameView.setText(bodyItem.getRegionName());
        }
    }

    /**
     * Generic entry point from the adapter base class; a null item or one of any other type leaves
     * the row text unchanged.
     */
    @Override
    public void showData(int position, Object itemData, View convertView) {
        if(itemData instanceof BodyRegionsRes)
        {
            showData(position, (BodyRegionsRes) itemData, convertView);
        }
    }

}
