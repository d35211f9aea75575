/*
 * Binds a navigation item to one circle menu cell: createView inflates the cell and keeps its
 * title and logo views in fields, and showData fills those views with the item's title and loads
 * its image.
 */
package com.wellebex.main.v3.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.main.R;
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
  public View createView(LayoutInflater inflater)
  {
    // createView must run before showData, because showData writes into the views found here.
    View view = inflater.inflate(R.layout.main_navi_item, null);
    naviTitleView = (TextView) view.findViewById(R.id.naviTitleView);
    naviLogoView = (ImageView) view.findViewById(R.id.naviLogoView);
    return view;
  }
  
  public void showData(int position, NaviItemDB naviItemDB, View view)
  {
    naviTitleView.setText(naviItemDB.getTitle());
    ImageLoader.getInstance().displayImage(naviItemDB.getImg(), naviLogoView);
  }
  
  /**
   * Generic entry point from ViewHolderBase; the cast to NaviItemDB throws ClassCastException for
   * any other item type.
   */
  @Override
  public void showData(int position, Object item, View view)
  {
    showData(position, (NaviItemDB) item, view);
  }
}
