package com.wellebex.patient.v1.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.List;

public class PatientRelationAdapter extends BaseAdapter {
    private int clickPosition = -1;
    private List<String> relationList;

    static {
        fixHelper.fixfunc(new int[]{967, 968, 969, 970, 971, 972});
    }

    public PatientRelationAdapter(List<String> relationList) {
        this.relationList = relationList;
    }

    public native void clickPosition(int clickPosition);

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    public native String getItem_2(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    private class ViewHolder {
        public TextView patTvRelation;
        public ImageView patIvRelationChoosed;
    }

}
