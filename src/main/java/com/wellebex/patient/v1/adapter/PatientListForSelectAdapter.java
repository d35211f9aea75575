/*
 * List adapter for choosing a patient. Each row shows a selection mark, the patient's name,
 * relation and card details. selectedPosition decides which single row shows the mark, and
 * setSelectedPositiion changes it and redraws the list. Tapping a row's card area sends that row's
 * patient and position to IPatientSelectEditClickListener.selectDefaultCardListener, through
 * PatientListForSelectAdapterClosure. Rows are recycled through a ViewHolder kept in the view tag.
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
import com.wellebex.core.util.Numeric;
import com.wellebex.netbus.v1.response.patient.PatientListRes;
import com.wellebex.patient.v1.listener.IPatientSelectEditClickListener;

import java.util.List;

public class PatientListForSelectAdapter extends BaseAdapter {

    private List<PatientListRes> patientList;
    /**
     * When true, the card area is shown even for patients with no card number. Those rows read
     * patient_card_none.
     */
    private boolean showPatCard = false;
    /**
     * -1 means no row is marked. Any value that is not a valid position likewise marks nothing.
     */
    private int selectedPosition = -1;
    private IPatientSelectEditClickListener clickListener;

    static {
        fixHelper.fixfunc(new int[]{727, 728, 729, 730, 731, 732});
    }

    /**
     * Static accessor that gives the click closure read access to the private listener.
     */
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
    public int getCount() {
        return patientList == null ? 0 : patientList.size();
    }

    @Override
    public Object getItem(int position) {
        return getItem_2(position);
    }

    /**
     * Typed lookup used by getItem, getItemId and getView. It reads the list directly, so an
     * invalid position is reported by List.get.
     */
    public PatientListRes getItem_2(int position) {
        return patientList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows are identified by patient id rather than by position.
        return getItem_2(position).getPatId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wellebex_item_patient_list_for_select_v1, parent, false);
            holder = new ViewHolder();
            holder.patIvPatItemSelect = (ImageView) convertView.findViewById(R.id.patIvPatItemSelect);
            holder.patTvPatItemName = (TextView) convertView.findViewById(R.id.patTvPatItemName);
            holder.patTvPatItemInsurence = (TextView) convertView.findViewById(R.id.patTvPatItemInsurence);
            holder.patTvPatItemCardType = (TextView) convertView.findViewById(R.id.patTvPatItemCardType);
            holder.patTvPatItemCard = (TextView) convertView.findViewById(R.id.patTvPatItemCard);
            holder.patLLItemCardContainer = convertView.findViewById(R.id.patLLItemCardContainer);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PatientListRes patient = getItem_2(position);
        // INVISIBLE rather than GONE, so the mark keeps its space and row text stays aligned
        // whether or not a row is selected.
        holder.patIvPatItemSelect.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        holder.patTvPatItemName.setText(patient.getPatName());
        holder.patTvPatItemInsurence.setText(patient.getRelation());
        // 就诊卡：名称、卡号，点击编辑就诊人(及其默认卡)
        boolean hasCard = !Numeric.isEmptyString(patient.getPatCardNo());
        // hasCard is the negation of Numeric.isEmptyString on the card number. The container is
        // hidden (GONE) only when showPatCard is false and there is no card number.
        holder.patLLItemCardContainer.setVisibility(showPatCard || hasCard ? View.VISIBLE : View.GONE);
        holder.patTvPatItemCardType.setText(hasCard ? patient.getPatCardName() : parent.getContext().getString(R.string.patient_card_none));
        holder.patTvPatItemCard.setText(hasCard ? patient.getPatCardNo() : "");
        // A new click listener is attached on every bind, so a recycled view always reports the
        // patient and position it is currently showing.
        holder.patLLItemCardContainer.setOnClickListener(new PatientListForSelectAdapterClosure(this, patient, position));
        return convertView;
    }

    /**
     * Calls notifyDataSetChanged so every visible row is rebound and the mark moves to the new
     * position.
     */
    public void setSelectedPositiion(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        public ImageView patIvPatItemSelect;
        public TextView patTvPatItemName;
        public TextView patTvPatItemInsurence;
        public TextView patTvPatItemCardType;
        public TextView patTvPatItemCard;
        public View patLLItemCardContainer;
    }

}
