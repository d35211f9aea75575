package com.wellebex.patient.v1.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.response.patient.PatientListRes;
import com.wellebex.patient.v1.listener.IPatientSelectEditClickListener;

import java.util.List;

public class PatientListForSelectAdapter extends BaseAdapter {

    private List<PatientListRes> patientList;
    private boolean showPatCard = false;
    private int selectedPosition = -1;
    private IPatientSelectEditClickListener clickListener;

    static {
        fixHelper.fixfunc(new int[]{727, 728, 729, 730, 731, 732});
    }

    static IPatientSelectEditClickListener access$100(PatientListForSelectAdapter adapter) {
        return adapter.clickListener;
    }

    public PatientListForSelectAdapter(List<PatientListRes> patientList, boolean showPatCard,
        IPatientSelectEditClickListener clickListener) {
        this.patientList = patientList;
        this.showPatCard = showPatCard;
        this.clickListener = clickListener;
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    public native PatientListRes getItem_2(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent);

    public native void setSelectedPositiion(int position);

    private class ViewHolder {
        public ImageView patIvPatItemSelect;
        public TextView patTvPatItemName;
        public TextView patTvPatItemInsurence;
        public TextView patTvPatItemCardType;
        public TextView patTvPatItemCard;
        public View patLLItemCardContainer;
    }

}
