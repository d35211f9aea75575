/*
 * Handles clicks on the v3 circular navigation menu by looking up the item at the clicked position
 * in the fragment's adapter and handing it to a NaviItemOnClickListener.
 */
package com.wellebex.main.v3.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.wellebex.core.listener.OnItemClickEffectiveListener;
import com.wellebex.main.v1.entity.db.NaviItemDB;
import com.wellebex.main.v1.listener.NaviItemOnClickListener;

class NaviFragmentClosure2
  extends OnItemClickEffectiveListener
{
  final NaviFragment fragment;
  
  static
  {
    fixHelper.fixfunc(new int[]{5793, 1});
  }
  
  NaviFragmentClosure2(NaviFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemClickEffective(AdapterView<?> parent, View view, int position, long id)
  {
    // 导航项(最后的"更多"带其余导航项)
    NaviItemDB item = (NaviItemDB) NaviFragment.access$000(fragment).getItem(position);
    // Every click, the "more" entry included, carries the fragment's overflow list, which is null
    // when all items fit in the menu.
    new NaviItemOnClickListener(NaviFragment.access$100(fragment), item.getAppCode(), item.getLinkType(), item.getLink(), item.getTitle(),
        NaviFragment.access$200(fragment)).onClick(view);
  }
}
