/*
 * List adapter for choosing a relation from a list of strings. Each row shows the text and a check
 * mark that is visible only on clickPosition. clickPosition(int) moves the mark and redraws the
 * list.
 */
package com.wellebex.patient.v1.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;

import java.util.List;

public class PatientRelationAdapter extends BaseAdapter {
    /**
     * -1 leaves every row unmarked until clickPosition is called.
     */
    private int clickPosition = -1;
    private List<String> relationList;

    static {
        fixHelper.fixfunc(new int[]{967, 968, 969, 970, 971, 972});
    }

    public PatientRelationAdapter(List<String> relationList) {
        this.relationList = relationList;
    }

    /**
     * Stores the chosen index, then calls notifyDataSetChanged so getView runs again and the mark
     * moves.
     */
    public void clickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return relationList == null ? 0 : relationList.size();
    }

    @Override
    public Object getItem(int position) {
        return getItem_2(position);
    }

    public String getItem_2(int position) {
        return relationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, because the plain strings carry no id of their
        // own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wellebex_item_patient_relation_v1, parent, false);
            holder = new ViewHolder();
            holder.patTvRelation = (TextView) convertView.findViewById(R.id.patTvRelation);
            holder.patIvRelationChoosed = (ImageView) convertView.findViewById(R.id.patIvRelationChoosed);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.patTvRelation.setText(getItem_2(position));
        // Other rows use INVISIBLE, which keeps their layout width equal to the marked row's.
        holder.patIvRelationChoosed.setVisibility(position == clickPosition ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    private class ViewHolder {
        public TextView patTvRelation;
        public ImageView patIvRelationChoosed;
    }

}
