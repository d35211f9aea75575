/*
 * Fills one row of the queue list from a QueueListRes and connects its reminder button to the
 * owning QueueListActivity through IQueueStatusChangeListener. Both the button's label and its
 * action follow item.getNotify(): 1 means a reminder exists and a click deletes it, and any other
 * value means a click adds one.
 */
package com.wellebex.queue.v1.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.listener.OnClickEffectiveListener;
import com.wellebex.netbus.v1.response.queue.QueueListRes;
import com.wellebex.queue.R;
import com.wellebex.queue.v1.listener.IQueueStatusChangeListener;

/**
 * 排队列表项：科室医生、候诊地点与时段、当前叫号与本人排号、前面人数，过号提醒的添加/取消
 */
class QueueListItemHolder extends ViewHolderBase<QueueListRes> {
    private final IQueueStatusChangeListener listener;

    QueueListItemHolder(QueueListActivity activity) {
        // This assignment compiles only because QueueListActivity implements
        // IQueueStatusChangeListener.
        this.listener = activity;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.queue_list_item, null);
    }

    @Override
    public void showData(int position, final QueueListRes item, View convertView) {
        // Views are looked up on every bind, because createView stores no references. A missing
        // current record or patient record shows as 0 in the number text.
        View v = convertView;
        ((TextView) v.findViewById(R.id.queueItemTvDept)).setText(item.getDeptName() + "  " + item.getDocName());
        ((TextView) v.findViewById(R.id.queueItemTvPlace)).setText(v.getContext().getString(R.string.queue_item_place,
                item.getLocation(), item.getName(), item.getIntervalTime()));
        ((TextView) v.findViewById(R.id.queueItemTvNumber)).setText(v.getContext().getString(R.string.queue_item_number,
                item.getCurrentRecord() == null ? 0 : item.getCurrentRecord().getQueueNo(),
                item.getPatientRecord() == null ? 0 : item.getPatientRecord().getQueueNo()));
        ((TextView) v.findViewById(R.id.queueItemTvDesc)).setText(item.getVisitDesc());
        TextView notify = (TextView) v.findViewById(R.id.queueItemBtnNotify);
        notify.setText(item.getNotify() == 1 ? R.string.queue_item_notify_del : R.string.queue_item_notify_add);
        // Each bind sets a new listener, so a recycled row never acts on its previous item.
        // getNotify is read when the click happens, not when the row is bound.
        notify.setOnClickListener(new OnClickEffectiveListener() {
            @Override
            public void onClickEffective(View view) {
                // Adding always passes queueAuth 1.
                if (item.getNotify() == 1) listener.delQueue(item.getQueId(), item.getDeptName());
                else listener.addQueue(item.getQueId(), item.getDeptName(), 1);
            }
        });
    }
}
