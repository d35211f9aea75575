/*
 * Builds the row views for PatientListActivity's adapter. Each holder inflates the item layout
 * once in createView and caches its four child views. showData then fills those views for
 * whichever patient the adapter binds.
 */
package com.wellebex.patient.v1.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.core.util.Numeric;
import com.wellebex.netbus.v1.response.patient.PatientListRes;

/**
 * 创建列表项 ViewHolder
 */
class PatientListActivityClosure2 implements ViewHolderCreator<PatientListRes> {
    final PatientListActivity activity;
    final String isNeedBindPatCard;

    static {
        fixHelper.fixfunc(new int[]{8011, 1});
    }

    PatientListActivityClosure2(PatientListActivity activity, String isNeedBindPatCard) {
        this.activity = activity;
        this.isNeedBindPatCard = isNeedBindPatCard;
    }

    @Override
    public ViewHolderBase<PatientListRes> createViewHolder(int position) {
        // Returns a new holder on each call, and its cached fields belong only to the view it
        // inflated.
        return new ViewHolderBase<PatientListRes>() {
            private TextView name, relation, card;
            private View defaultTag;

            @Override
            public View createView(LayoutInflater layoutInflater) {
                // The children are looked up once here, so showData does not repeat findViewById
                // on every bind.
                View view = layoutInflater.inflate(R.layout.wellebex_item_patient_list_v1, null);
                name = (TextView) view.findViewById(R.id.patTvListItemName);
                relation = (TextView) view.findViewById(R.id.patTvListItemRelation);
                card = (TextView) view.findViewById(R.id.patTvListItemCard);
                defaultTag = view.findViewById(R.id.patTvListItemDefault);
                return view;
            }

            @Override
            public void showData(int position, PatientListRes itemData, View convertView) {
                name.setText(itemData.getPatName());
                relation.setText(itemData.getRelation());
                // The default tag shows only when the flag is exactly "1". Null or any other value
                // sets GONE, so a reused row never keeps an old tag.
                defaultTag.setVisibility("1".equals(itemData.getDefaultPatFlag()) ? View.VISIBLE : View.GONE);
                // With no card number, the row shows the patient_card_none text. Otherwise it
                // shows the card name and number joined by a space, so a name "A" and number "123"
                // give "A 123".
                card.setText(Numeric.isEmptyString(itemData.getPatCardNo()) ? activity.getString(R.string.patient_card_none)
                        : itemData.getPatCardName() + " " + itemData.getPatCardNo());
            }
        };
    }
}
