/*
 * Binds one ScheduleListRes to a schedule list row. createView inflates the row layout and caches
 * its four TextViews in fields, and showData, which relies on those fields, fills them and
 * installs a click handler. The click handler reports the row's schedule to the
 * ISelectDocSchListener given at construction.
 */
package com.wellebex.doctor.v1.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.doctor.v1.listener.ISelectDocSchListener;
import com.wellebex.netbus.v1.response.schedule.ScheduleListRes;

/**
 * 排班列表项（DocSchFragment）：日期时段、医生或门诊、诊费、余号；点击选择该排班
 */
public class DocSchListViewHolder extends ViewHolderBase<ScheduleListRes> {
    /**
     * Called on every row click without a null check, so it must be non-null by the time a row is
     * tapped.
     */
    private final ISelectDocSchListener listener;
    private TextView docSchItemTvDate, docSchItemTvDoc, docSchItemTvFee, docSchItemTvNum;

    public DocSchListViewHolder(ISelectDocSchListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.hos_doc_sch_item, null);
        docSchItemTvDate = (TextView) view.findViewById(R.id.docSchItemTvDate);
        docSchItemTvDoc = (TextView) view.findViewById(R.id.docSchItemTvDoc);
        docSchItemTvFee = (TextView) view.findViewById(R.id.docSchItemTvFee);
        docSchItemTvNum = (TextView) view.findViewById(R.id.docSchItemTvNum);
        return view;
    }

    @Override
    public void showData(int position, final ScheduleListRes itemData, View convertView) {
        // When the day type is null, the text is the date followed by a single trailing space.
        setContent(docSchItemTvDate, itemData.getSchDate() + " " + (itemData.getDayType() == null ? "" : itemData.getDayType()));
        // A null or empty doctor name falls back to the medical level, so a schedule with no named
        // doctor still shows a second label after the department.
        String doc = itemData.getDocName() == null || itemData.getDocName().length() == 0 ? itemData.getMediLevel() : itemData.getDocName();
        setContent(docSchItemTvDoc, itemData.getDeptName() + "  " + doc);
        // A null fee is shown as "¥0.0", because 0d is concatenated as a double.
        setContent(docSchItemTvFee, "¥" + (itemData.getRegFee() == null ? 0d : itemData.getRegFee()));
        // A null remaining count is treated as zero, and any count of zero or less shows the
        // "full" string instead of the number.
        int left = itemData.getRemainNo() == null ? 0 : itemData.getRemainNo();
        docSchItemTvNum.setText(left > 0 ? convertView.getContext().getString(R.string.hos_sch_num, left)
                : convertView.getContext().getString(R.string.hos_sch_full));
        // The listener is reinstalled on every bind, so a recycled row always reports the item it
        // currently shows; the schedule date is passed as sourceDatetime.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectDocSch(itemData, itemData.getSchDate());
            }
        });
    }
}
