package com.wellebex.doctor.v1.activity;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.core.adapter.ViewHolderCreator;
import com.wellebex.netbus.v1.response.hos.HosMyDocListRes;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 列表ViewHolder创建
 */
class MyDocListActivity$1
  implements ViewHolderCreator<HosMyDocListRes>
{
  final MyDocListActivity activity;
  final DisplayImageOptions options;

  //注册以本地方式实现的方法
  static
  {
    fixHelper.fixfunc(new int[]{2888, 1});
  }

  MyDocListActivity$1(MyDocListActivity activity, DisplayImageOptions options)
  {
    this.activity = activity;
    this.options = options;
  }

  /**
   * 创建列表项ViewHolder
   */	
  @Override
  public ViewHolderBase<HosMyDocListRes> createViewHolder(int position)
  {
    return new com.wellebex.doctor.v1.viewholder.MyDocListViewHolder(options);
  }
}
