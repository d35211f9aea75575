package com.wellebex.main.v1.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.wellebex.R;
import com.wellebex.main.v1.entity.db.BannerItemDB;
import com.wellebex.ui.loopviewpager.SimplePagerAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

/**
 * 类功能描述：首页bannerView 的适配器
 */
public class BannerPagerAdatper extends SimplePagerAdapter {

    private List<Integer> imageSources = null;

    private List<BannerItemDB> bannerInfos = null;

    private DisplayImageOptions option;

    private OnItemClickListener listener;

    static {
        fixHelper.fixfunc(new int[]{6101, 6102, 6103, 6104, 6105, 6106, 6107, 6108});
    }

    // 供同包的点击回调类访问私有成员
    static OnItemClickListener access$000(BannerPagerAdatper adapter) {
        return adapter.listener;
    }

    static List<BannerItemDB> access$100(BannerPagerAdatper adapter) {
        return adapter.bannerInfos;
    }

    public static interface OnItemClickListener {

        void OnItemClick(BannerItemDB info);

    }

    public BannerPagerAdatper() {

        super();

        this.imageSources = new ArrayList<Integer>();

        this.bannerInfos = new ArrayList<BannerItemDB>();
        this.option = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).
                showImageOnLoading(R.drawable.wellebex_app_big_image_loading).showImageForEmptyUri(R.drawable.wellebex_app_big_image_null).
                showImageOnFail(R.drawable.wellebex_app_big_image_null).cacheInMemory(true).cacheOnDisk(true).build();

    }

    @Override
    public native boolean isViewFromObject(View view, Object object);

    @Override
    public native Object instantiateItem(ViewGroup container, int position);

    @Override
    public native void destroyItem(ViewGroup container, int position, Object object);

    public native void setItemClickListener(OnItemClickListener listener);

    @Override
    public native int getCount();

    public native void refreshIds(List<Integer> ids);

    public native void refreshInfos(List<BannerItemDB> infos);

    @Override
    public native int getItemPosition(Object object);

}
