/*
 * Shows one disease symptom per list row: createView inflates the row layout and caches its
 * TextView in bodyNameView, and showData later writes the symptom name there. createView must
 * therefore run on the same holder before showData.
 */
package com.wellebex.iguide.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.iguide.R;
import com.wellebex.netbus.v1.response.iguide.DiseaseSymptomsRes;

public class DiseaseListViewHolder extends ViewHolderBase {

    private TextView bodyNameView;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View convertView = layoutInflater.inflate(R.layout.iguide_module_main_disease_listview_item, null);
        if (convertView != null) {
            bodyNameView = (TextView) convertView.findViewById(R.id.iguide_tv_disease_name);
            return convertView;
        } else {
            return null;
        }
    }

    public void showData(int position, DiseaseSymptomsRes diseaseItem, View convertView) {
        if(diseaseItem !=null)
        {
            bodyNameView.setText(diseaseItem.getSympName());
        }
    }

    /**
     * Items that are null or not DiseaseSymptomsRes are ignored, so a reused row keeps whatever
     * text it showed before.
     */
    @Override
    public void showData(int position, Object itemData, View convertView) {
        if(itemData instanceof DiseaseSymptomsRes)
        {
            showData(position, (DiseaseSymptomsRes) itemData, convertView);
        }
    }
}
