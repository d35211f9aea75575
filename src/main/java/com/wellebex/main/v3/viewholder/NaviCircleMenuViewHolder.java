package com.wellebex.main.v3.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.main.v1.entity.db.NaviItemDB;

public class NaviCircleMenuViewHolder
  extends ViewHolderBase
{
  private TextView naviTitleView;
  private ImageView naviLogoView;
  
  static
  {
    fixHelper.fixfunc(new int[]{7040, 7041, 7042});
  }
  
  @Override
  public native View createView(LayoutInflater inflater);
  
  public native void showData(int position, NaviItemDB naviItemDB, View view);
  
  @Override
  public native void showData(int position, Object item, View view);
}
