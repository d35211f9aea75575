package com.wellebex.office.v1.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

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

  public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
