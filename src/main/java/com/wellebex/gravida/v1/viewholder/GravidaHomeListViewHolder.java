/*
 * View holder for one cell of the home grid, showing an icon and a name, with each cell at least
 * as wide as the screen divided by the column count.
 */
package com.wellebex.gravida.v1.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.core.adapter.ViewHolderBase;
import com.wellebex.netbus.v1.response.gravida.GravidaHomeRes;

public class GravidaHomeListViewHolder extends ViewHolderBase<GravidaHomeRes> {

    private int colNum = 3; //3列

    private ImageView gravidaHomeIvLogo;
    private TextView gravidaHomeTvName;

    static {
        fixHelper.fixfunc(new int[]{998, 999, 1000});
    }

    public GravidaHomeListViewHolder(Context context){
        try {
            // The column count comes from an integer resource; any exception while reading it
            // falls back to 3.
            colNum = context.getResources().getInteger(R.integer.wellebex_gravida_column_num);
        } catch (Exception e){
            colNum = 3;
        }
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.gravida_main_list_item, null);
        gravidaHomeIvLogo = (ImageView) view.findViewById(R.id.gravidaHomeIvLogo);
        gravidaHomeTvName = (TextView) view.findViewById(R.id.gravidaHomeTvName);
        // 按列数等分屏幕宽度
        view.setMinimumWidth(layoutInflater.getContext().getResources().getDisplayMetrics().widthPixels / colNum);
        return view;
    }

    @Override
    public void showData(int i, GravidaHomeRes res, View view) {
        // Uses the views found in createView, so createView must run first on the same holder.
        gravidaHomeIvLogo.setImageResource(res.getIcon());
        gravidaHomeTvName.setText(res.getName());
    }
}
