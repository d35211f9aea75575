package com.wellebex.search.v1.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.search.v1.entity.GlobalSearchResultEntity;
import com.wellebex.ui.pinnedheaderlistview.SectionedBaseAdapter;
import com.wellebex.ui.roundImageView.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class GlobalSearchResultAdapter extends SectionedBaseAdapter {

    private LayoutInflater mInflater;
    private List<GlobalSearchResultEntity> searchResultList;

    private DisplayImageOptions option;

    static {
        fixHelper.fixfunc(new int[]{3987, 3988, 3989, 3990, 3991, 3992, 3993, 3994});
    }

    public GlobalSearchResultAdapter(Context context) {

        searchResultList = new ArrayList<GlobalSearchResultEntity>();
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        option = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .showImageOnLoading(R.drawable.wellebex_app_default_doc_avatar)//加载中的图片
                .showImageForEmptyUri(R.drawable.wellebex_app_default_doc_avatar)//空uri展示的图片
                .showImageOnFail(R.drawable.wellebex_app_default_doc_avatar)//加载失败展现的图片
                .cacheInMemory(true).cacheOnDisk(true).build();

    }

    @Override
    public native Object getItem(int section, int position);

    @Override
    public native long getItemId(int section, int position);

    @Override
    public native int getSectionCount();

    @Override
    public native int getCountForSection(int section);

    @Override
    public native View getItemView(int section, int position, View convertView,
                            ViewGroup parent);

    @Override
    public native View getSectionHeaderView(int section, View convertView,
                                     ViewGroup parent);

    public native void updateDatas(List<GlobalSearchResultEntity> entites);

    public native GlobalSearchResultEntity getSection(int section);

    private class SectionViewHolder {
        TextView globalSearchResultTvTitle;
        TextView globalSearchResultTvMore;
    }

    private class ItemViewHolder {
        View globalSearchResultMoreItem;

        RelativeLayout globalSearchResultDocItem;
        RoundedImageView globalSearchDocLogoView;
        TextView globalSearchDocNameView;
        TextView globalSearchDocGoodat;
        TextView globalSearchDocTitleView;
        TextView globalSearchDocOffView;
        RelativeLayout globalSearchResultDeptItem;
        TextView globalSearchResultDeptNameView;
        TextView globalSearchResultDeptLocationView;
    }

}
