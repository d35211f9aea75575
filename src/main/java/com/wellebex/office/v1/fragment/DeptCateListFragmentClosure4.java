/*
 * Passes a tap on a clinic row to the host activity through its IDeptListListener.
 */
package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.netbus.v1.response.hos.HosClinicListRes;

class DeptCateListFragmentClosure4
  implements AdapterView.OnItemClickListener
{
  final DeptCateListFragment fragment;

  static
  {
    fixHelper.fixfunc(new int[] { 6719, 1 });
  }

  DeptCateListFragmentClosure4(DeptCateListFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
  {
    // Nothing happens if the row has no item, or if the host does not implement the interface,
    // because the stored listener is then null.
    HosClinicListRes dept = (HosClinicListRes) adapterView.getItemAtPosition(position);
    if (dept != null && DeptCateListFragment.access$1000(fragment) != null) {
      DeptCateListFragment.access$1000(fragment).onSelectDeptInfo(dept);
    }
  }
}
