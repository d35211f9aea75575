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
            colNum = context.getResources().getInteger(R.integer.wellebex_gravida_column_num);
        } catch (Exception e){
            colNum = 3;
        }
    }

    @Override
    public native View createView(LayoutInflater layoutInflater);

    @Override
    public native void showData(int i, GravidaHomeRes res, View view);
}
