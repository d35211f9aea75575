package com.wellebex.doctor.v1.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;

/**
 * 列表点击事件处理
 */
class MyDocListActivity$2 extends OnItemClickEffectiveListener
{
  final MyDocListActivity activity;

  //注册以本地方式实现的方法
  static
  {
    fixHelper.fixfunc(new int[]{2878, 1});
  }

  MyDocListActivity$2(MyDocListActivity activity)
  {
    this.activity = activity;
  }

  /**
   * 列表点击事件处理
   */
  @Override
  public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id)
  {
    Object item = parent.getItemAtPosition(position);
    if (item instanceof com.wellebex.netbus.v1.response.hos.HosMyDocListRes) {
      com.wellebex.netbus.v1.response.hos.HosMyDocListRes doc = (com.wellebex.netbus.v1.response.hos.HosMyDocListRes) item;
      activity.startActivity(new android.content.Intent(activity, DocDetailActivity.class).putExtra("docId", doc.getDocId())
          .putExtra("docName", doc.getDocName()).putExtra("docTitle", doc.getMediLevelName()).putExtra("appointmentDayType", 1));
    }
  }
}
